/*
 * Opens the change-password screen from the menu and sends a wrong old password, then the right
 * one. It then signs in with the new password, which shows that the server kept the change.
 */
package com.teltevia.bloodforlife;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void wrongOldPasswordIsRefusedThenTheNewOneSignsIn() {
        MainActivity main = Backend.signIn("03001234505", "donor123");
        shadowOf(main).clickMenuItem(R.id.menu_change_password);
        // The fragment is committed asynchronously, so its button appears only after the looper
        // runs.
        Backend.waitUntil(() -> main.findViewById(R.id.change_password_button) != null);

        // The refusal leaves the old password in place, so the next call can still use it.
        change(main, "wrong123", "The old password is not right");
        change(main, "donor123", "Password Changed Successfully");
        // signIn fails the test unless the home screen opens.
        Backend.signIn("03001234505", "newpass1");
    }

    private static void change(MainActivity main, String oldPassword, String reply) {
        ((EditText) main.findViewById(R.id.old_password)).setText(oldPassword);
        ((EditText) main.findViewById(R.id.new_password)).setText("newpass1");
        ((EditText) main.findViewById(R.id.confirm_password)).setText("newpass1");
        main.findViewById(R.id.change_password_button).performClick();
        // The message text tells the replies apart, since AlertDialog.dialog may still hold an
        // earlier dialog.
        Backend.waitUntil(() -> AlertDialog.dialog != null && reply.equals(
                ((TextView) AlertDialog.dialog.findViewById(R.id.message_view)).getText().toString()));
    }
}
