/*
 * Checks signing in. A right password keeps the member in Singleton and in the preferences and
 * opens home. A wrong one shows the server's message and opens nothing. A password that is too
 * short is refused at its field, with no dialog and no screen.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.LoginActivity;
import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        Backend.start();
        // Clearing the shared dialog lets the wrong-password wait end only on a dialog from this
        // test's own sign-in.
        AlertDialog.dialog = null;
    }

    @Test
    public void signInKeepsTheMemberAndOpensHome() {
        MainActivity main = Backend.signIn("03001234503", "donor123");
        assertEquals("03001234503", Singleton.getInstance(main).getMemberModel().getMemberId());
        // The preferences named mPref hold both the signed-in flag and the saved member read back
        // here.
        SharedPreferences pref = main.getSharedPreferences("mPref", 0);
        assertTrue(pref.getBoolean("loggedIn", false));
        assertEquals("Usman", Utility.retrieveUserDataFromSharedPreferences(pref).getMemberFirstName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Backend.tryToSignIn("03001234503", "wrong123");
        Backend.waitUntil(() -> AlertDialog.dialog != null);
        TextView message = AlertDialog.dialog.findViewById(R.id.message_view);
        assertEquals("Wrong mobile number or password", message.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void shortPasswordIsRefusedBeforeSending() {
        LoginActivity login = Backend.tryToSignIn("03001234503", "abc");
        EditText password = login.findViewById(R.id.login_password);
        assertEquals("Password Too Short", password.getError().toString());
        // No dialog and no started screen show that the refusal came from the field check alone.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
