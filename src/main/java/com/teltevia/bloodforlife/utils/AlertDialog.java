/*
 * Shows the app's custom dialogs, all inflated from custom_dialog_layout, which holds four
 * sections. Each show method creates a new Dialog, looks up its views, and makes only its own
 * section visible. The dialog lives in a static field, so dismissDialog and the default ok
 * listener act on the latest dialog shown from any instance. showTextViewsDialog offers three
 * choices that each open RegisterActivity with a type string. showAlertDialog and
 * showConfirmDialog attach the ok listener passed to the constructor. The progress dialog is
 * separate from all of these, created once per instance and then reused.
 */
package com.teltevia.bloodforlife.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.activity.RegisterActivity;

public class AlertDialog {

    /**
     * Set to the picked choice ("Donor", "Reciever" or "Both") just before RegisterActivity is
     * launched with it. Because it is static, it keeps the last choice made from any instance.
     */
    public static String returnValue;
    public static Dialog dialog;
    ProgressDialog mProgressDialog;
    LinearLayout registerLayout;
    LinearLayout alertLayout;
    LinearLayout buttonLayout;
    LinearLayout searchLayout;
    /**
     * The default ok action dismisses whatever dialog the static field holds at click time.
     */
    View.OnClickListener okClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };
    Activity activity;
    TextView textDialog1;
    TextView textDialog2;
    TextView textDialog3;
    ImageView okButton;
    ImageView dialogOkButton;
    ImageView dialogCancelButton;
    Button submitButton;
    TextView textDialogHeading;
    TextView textDialogMessage;
    EditText searchBox;

    public AlertDialog() {

    }

    /**
     * Replaces the default ok action. The listener is attached in showAlertDialog and
     * showConfirmDialog but not in showTextViewsDialog.
     */
    public AlertDialog(View.OnClickListener okClicked) {
        this.okClicked = okClicked;

    }


    /**
     * Must run after setContentView on the new dialog, because findViewById searches that dialog's
     * content. It replaces any views held from an earlier dialog.
     */
    private void initialize() {

        registerLayout = (LinearLayout) dialog.findViewById(R.id.three_textviews_view);
        alertLayout = (LinearLayout) dialog.findViewById(R.id.ok_message_view);
        buttonLayout = (LinearLayout) dialog.findViewById(R.id.cancel_ok_view);
        searchLayout = (LinearLayout) dialog.findViewById(R.id.searchbox_alert_view);
        textDialog1 = (TextView) dialog.findViewById(R.id.text_dialog1);
        textDialog2 = (TextView) dialog.findViewById(R.id.text_dialog2);
        textDialog3 = (TextView) dialog.findViewById(R.id.text_dialog3);
        textDialogHeading = (TextView) dialog.findViewById(R.id.dialog_heading);
        textDialogMessage = (TextView) dialog.findViewById(R.id.message_view);
        okButton = (ImageView) dialog.findViewById(R.id.ok_button);
        submitButton = (Button) dialog.findViewById(R.id.submit_button);
        dialogOkButton = (ImageView) dialog.findViewById(R.id.dialog_ok_button);
        dialogCancelButton = (ImageView) dialog.findViewById(R.id.dialog_cancel_button);
        searchBox = (EditText) dialog.findViewById(R.id.member_search_box);
    }

    /**
     * activity is final so the click listeners can capture it. Each choice launches
     * RegisterActivity with false and its type string, and nothing here dismisses the dialog after
     * a choice. This method does not set this.activity.
     */
    public void showTextViewsDialog(final Activity activity, String tv1, String tv2, String tv3, String tvHeading) {


        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_layout);
        initialize();

        textDialogHeading.setText(tvHeading);
        // Every show method sets all four section visibilities, because the layout holds the
        // sections together and only one should appear.
        alertLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        textDialog1.setText(tv1);
        textDialog2.setText(tv2);
        textDialog3.setText(tv3);

        textDialog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnValue = "Donor";
                Utility.LaunchActivityWithExtraValue(activity, RegisterActivity.class, false, returnValue);
            }
        });


        textDialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnValue = "Reciever";
                Utility.LaunchActivityWithExtraValue(activity, RegisterActivity.class, false, returnValue);
            }
        });


        textDialog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnValue = "Both";
                Utility.LaunchActivityWithExtraValue(activity, RegisterActivity.class, false, returnValue);
            }
        });


        dialog.show();
    }

    /**
     * message fills the single message view, and the ok image runs okClicked, which by default
     * only dismisses.
     */
    public void showAlertDialog(Activity activity, String message, String tvHeading) {


        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_layout);
        initialize();

        textDialogHeading.setText(tvHeading);
        alertLayout.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        textDialogMessage.setText(message);

        okButton.setOnClickListener(okClicked);

        dialog.show();
    }

    /**
     * show a confirm dialog with cancel and ok buttons,
     * you just have to pass the activity in which
     * you want to show the dialog.
     *
     * @param activity context of Activity.
     */
    public void showConfirmDialog(Activity activity) {

        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_layout);
        initialize();


        // No heading text is set here, so the heading stays as the layout defines it. Cancel
        // dismisses the dialog, while ok runs okClicked.
        alertLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        registerLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialogOkButton.setOnClickListener(okClicked);


        dialog.show();
    }

    /**
     * progress dialog to show the progress of any network task while loading data.
     *
     * @param activity activity in which the progress dialog is shown.
     */

    public void showProgressDialog(Activity activity) {
        // Built only on first use and then kept, so on later calls the activity argument is not
        // used. The user cannot cancel it, and it shows the text Loading... .
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage("Loading...");
        }
        mProgressDialog.show();
    }

    /**
     * dismiss the custom dialog.
     */

    public void dismissDialog() {
        // Needs a show method to have run first, since the static dialog is null until then. It
        // closes the most recent dialog from any instance.
        dialog.dismiss();
    }

    /**
     * hide the progress dialog.
     */

    public void hideProgressDialog() {
        // Does nothing if the progress dialog was never created or is not showing, so it can be
        // called after a request whatever its outcome.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

}
