/*
 * Verifies the code a member received, using the member id passed in the launching intent. The
 * submit control sends the id and the typed code to matchPCode and returns to LoginActivity on
 * status 1. The resend control asks resendPCode for a new code. Other statuses show the server
 * message. Each request shows the shared progress dialog, and every callback branch hides it
 * before reporting.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.provider.AlarmClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPActivity extends AppCompatActivity {
    private TextView otpResend;
    private EditText otpCode;
    private TextView otpSubmit;
    /**
     * Each submit or resend click replaces the previous call in its own field.
     */
    private Call<ResponseModel> otpHit = null;
    private Call<ResponseModel> resendOtpHit = null;
    /**
     * Set once in onCreate and sent with both requests; it stays null if the intent has no extra
     * under that key.
     */
    private String userID = null;
    private AdView mAdView;

    /**
     * Shared by both requests, so any callback can hide the progress dialog that either click
     * opened.
     */
    AlertDialog alert = new AlertDialog ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_otp);

        // The id is read under the AlarmClock.EXTRA_MESSAGE key, so whatever launches this screen
        // must store the member id under that key.
        userID = getIntent ().getStringExtra (AlarmClock.EXTRA_MESSAGE);
        // initialize must run before clickListener, which attaches listeners to the views bound
        // there.
        initialize ();
        initializeAdd ();
        clickListener ();
    }

    private void initializeAdd() {
        MobileAds.initialize (this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ().build ();
        mAdView.loadAd (adRequest);
    }

    private void initialize() {

        otpResend = (TextView) findViewById (R.id.otp_resend);
        otpCode = (EditText) findViewById (R.id.otp_edit_text);
        otpSubmit = (TextView) findViewById (R.id.otp_submit_button);
    }


    private void clickListener() {
        otpSubmit.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The request is enqueued before the dialog is shown; Retrofit delivers callbacks
                // later on the main thread, so the show still comes before any hide.
                if (Utility.isNetworkAvailable (OTPActivity.this)) {
                    apiRequestForOTPHit ();
                    alert.showProgressDialog (OTPActivity.this);

                } else {
                    alert.showAlertDialog (OTPActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                }
            }

        });

        otpResend.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (Utility.isNetworkAvailable (OTPActivity.this)) {
                    alert.showProgressDialog (OTPActivity.this);
                    apiRequestForResendOTPHit ();
                } else {
                    alert.showAlertDialog (OTPActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                }
            }
        });

    }

    private void apiRequestForOTPHit() {

        // Sent as typed; nothing checks length or emptiness before the request.
        String code = otpCode.getText ().toString ();

        otpHit = RestClient.getInstance ().getApiService ().matchPCode (userID, code);
        otpHit.enqueue (new Callback<ResponseModel> () {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.body () != null) {
                    switch (response.body ().getStatus ()) {
                        // Status 1 means the code matched, and the user goes back to LoginActivity
                        // to sign in again.
                        case 1:
                            alert.hideProgressDialog ();
                            Utility.LaunchActivity (OTPActivity.this, LoginActivity.class, true);
                            break;

                        // Status 2 and every other status are handled alike, by showing the
                        // server's message.
                        case 2:
                            alert.hideProgressDialog ();
                            alert.showAlertDialog (OTPActivity.this, response.body ().getMessage (), "ALERT !");
                            break;
                        default:

                            alert.hideProgressDialog ();
                            alert.showAlertDialog (OTPActivity.this, response.body ().getMessage (), "ALERT !");
                            break;
                    }
                } else {
                    // A null body, such as on a non-2xx reply, gets a generic retry message.
                    alert.hideProgressDialog ();
                    alert.showAlertDialog (OTPActivity.this, "No Response ! \n Please Try Again. Later !", "Something Went Wrong !");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // onFailure covers network errors and unreadable replies, unlike the server-side
                // rejections handled above.
                alert.hideProgressDialog ();
                alert.showAlertDialog (OTPActivity.this, "Please Try Again. Later !", "Something Went Wrong !");
            }
        });
    }

    private void apiRequestForResendOTPHit() {
        // Only the member id is sent; the server picks the new code and sends it by text message.
        resendOtpHit = RestClient.getInstance ().getApiService ().resendPCode (userID);
        resendOtpHit.enqueue (new Callback<ResponseModel> () {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.body () != null) {
                    switch (response.body ().getStatus ()) {
                        // Success only prompts the user to check messages and stays on this screen
                        // so the new code can be entered.
                        case 1:
                            alert.hideProgressDialog ();
                            alert.showAlertDialog (OTPActivity.this, "Please Check Your \nPhone's Text Messages! ", "PCODE Sent !");
                            break;

                        case 2:
                            alert.hideProgressDialog ();
                            alert.showAlertDialog (OTPActivity.this, response.body ().getMessage (), "ALERT !");
                            break;
                        default:

                            alert.hideProgressDialog ();
                            alert.showAlertDialog (OTPActivity.this, response.body ().getMessage (), "ALERT !");
                            break;
                    }
                } else {
                    alert.hideProgressDialog ();
                    alert.showAlertDialog (OTPActivity.this, "No Response ! \n Please Try Again. Later !", "Something Went Wrong !");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                alert.hideProgressDialog ();
                alert.showAlertDialog (OTPActivity.this, "Please Try Again. Later !", "Something Went Wrong !");
            }
        });
    }

}
