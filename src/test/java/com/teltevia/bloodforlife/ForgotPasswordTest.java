/*
 * Walks the forgot-password screen, which is opened from sign-in. A malformed number is refused at
 * its field, and a valid one gets a pass code. The code and a matching new password then change
 * the password, and signing in with it reaches home. setUp gives the test a registered, confirmed
 * member of its own. tap clears the shared dialog, clicks, waits for the next dialog and returns
 * its message.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.ForgotPasswordActivity;
import com.teltevia.bloodforlife.activity.LoginActivity;
import com.teltevia.bloodforlife.network.APIServices;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private static final String ID = "03114270303";

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // A confirmed member of its own, so no other test's password changes.
        APIServices api = RestClient.getInstance().getApiService();
        api.registerReciever(ID, "secret1", "Omar", "Butt", "R", "2024-01-01", "01", "01").execute();
        // The member is confirmed with the pass code sent for ID, as an unconfirmed member is led
        // to the pass code screen on sign-in instead of home.
        api.matchPCode(ID, BackendServer.passCodeSentTo(ID)).execute();
    }

    @Test
    public void passCodeIsSentAndTheNewPasswordSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        ForgotPasswordActivity forgot = Backend.next(login, ForgotPasswordActivity.class);
        EditText number = forgot.findViewById(R.id.confirm_mobile_id);
        View send = forgot.findViewById(R.id.member_id_submit);

        // This number is one digit short of ID and must be refused through the field's error.
        number.setText("0311427030");
        send.performClick();
        assertEquals("mobile number invalid", number.getError().toString());

        number.setText(ID);
        assertEquals("A Pass Code is sent to your phone!", tap(send));
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.to_disappear).getVisibility());
        ((EditText) forgot.findViewById(R.id.confirm_pcode)).setText(BackendServer.passCodeSentTo(ID));
        ((EditText) forgot.findViewById(R.id.new_password)).setText("fresh12");
        ((EditText) forgot.findViewById(R.id.confirm_password)).setText("fresh12");
        assertEquals("Password Changed Successfully", tap(forgot.findViewById(R.id.change_password_button)));
        // Signing in with the new password is what proves the change was kept.
        Backend.signIn(ID, "fresh12");
    }

    private static String tap(View button) {
        // Clearing the dialog first makes the wait below end only on the dialog this click brings,
        // not on one left from an earlier step.
        AlertDialog.dialog = null;
        button.performClick();
        Backend.waitUntil(() -> AlertDialog.dialog != null);
        return ((TextView) AlertDialog.dialog.findViewById(R.id.message_view)).getText().toString();
    }
}
