/*
 * Checks the three dialogs of AlertDialog under Robolectric: the alert, the confirm and the role
 * picker. Each test reads the dialog through the static AlertDialog.dialog field, which holds the
 * dialog shown last, so a new show call replaces what it points to.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.AlarmClock;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.RegisterActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Throws if the dialog has no view with that id.
     */
    private String text(int id) {
        return ((TextView) AlertDialog.dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void alertShowsItsMessageAndOkDismissesOrRunsTheListener() {
        // The message comes before the heading, as the two assertions below show.
        new AlertDialog().showAlertDialog(activity, "Network Not Available", "Alert !");
        assertEquals("Alert !", text(R.id.dialog_heading));
        assertEquals("Network Not Available", text(R.id.message_view));
        AlertDialog.dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(AlertDialog.dialog.isShowing());

        // A one-element array, because the lambda may only capture an effectively final variable
        // but must record that it ran.
        boolean[] ran = {false};
        new AlertDialog(v -> ran[0] = true).showAlertDialog(activity, "Saved", "Done");
        AlertDialog.dialog.findViewById(R.id.ok_button).performClick();
        assertTrue(ran[0]);
    }

    @Test
    public void confirmCancelDismissesAndOkRunsTheListener() {
        boolean[] ran = {false};
        AlertDialog confirm = new AlertDialog(v -> ran[0] = true);
        confirm.showConfirmDialog(activity);
        // Cancel has to close the dialog without running the listener.
        AlertDialog.dialog.findViewById(R.id.dialog_cancel_button).performClick();
        assertFalse(AlertDialog.dialog.isShowing());
        assertFalse(ran[0]);

        // The same AlertDialog can be shown again, and OK then runs its listener.
        confirm.showConfirmDialog(activity);
        AlertDialog.dialog.findViewById(R.id.dialog_ok_button).performClick();
        assertTrue(ran[0]);
    }

    @Test
    public void roleChoicesOpenRegistrationWithTheRole() {
        new AlertDialog().showTextViewsDialog(activity, "Donor", "Receiver", "Both", "Register As");
        int[] ids = {R.id.text_dialog1, R.id.text_dialog2, R.id.text_dialog3};
        String[] roles = {"Donor", "Reciever", "Both"};
        for (int i = 0; i < 3; i++) {
            AlertDialog.dialog.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // started by its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(roles[i], intent.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        }
    }
}
