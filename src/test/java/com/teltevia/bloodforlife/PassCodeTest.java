/*
 * Registers a member without confirming the pass code, then checks that signing in leads to the
 * pass code screen. A wrong code is refused, resending sends a code, and the code then sent
 * confirms the member. The member returns to sign-in and can sign in to home.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.LoginActivity;
import com.teltevia.bloodforlife.activity.OTPActivity;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    private static final String ID = "03114270302";

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // A member who registered but never confirmed the pass code.
        RestClient.getInstance().getApiService()
                .registerReciever(ID, "secret1", "Rida", "Shah", "R", "2024-01-01", "01", "01").execute();
    }

    @Test
    public void unconfirmedMemberIsAskedForTheCodeAndConfirmsWithANewOne() {
        LoginActivity login = Backend.tryToSignIn(ID, "secret1");
        OTPActivity otp = Backend.next(login, OTPActivity.class);
        EditText code = otp.findViewById(R.id.otp_edit_text);

        // 0000 is expected to be refused. Its message is read from the dialog's message view,
        // while the resend's text is read from its heading.
        code.setText("0000");
        assertEquals("The pass code is not right", tap(otp.findViewById(R.id.otp_submit_button), R.id.message_view));
        assertEquals("PCODE Sent !", tap(otp.findViewById(R.id.otp_resend), R.id.dialog_heading));
        // The code is read after the resend, so it is the one that resend sent.
        code.setText(BackendServer.passCodeSentTo(ID));
        otp.findViewById(R.id.otp_submit_button).performClick();
        Backend.next(otp, LoginActivity.class);
        Backend.signIn(ID, "secret1");
    }

    /** Taps the button and gives the text of a view of the dialog the app then shows. */
    private static String tap(View button, int view) {
        // Clearing the dialog first stops the wait from ending on a dialog left from the step
        // before.
        AlertDialog.dialog = null;
        button.performClick();
        Backend.waitUntil(() -> AlertDialog.dialog != null);
        return ((TextView) AlertDialog.dialog.findViewById(view)).getText().toString();
    }
}
