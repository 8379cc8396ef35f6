/*
 * Runs a two-step password reset keyed by mobile number. The first button validates the number,
 * stores it in the static id and asks the server to send a pass code; a status-1 reply swaps the
 * visibility of the two panels to move to the second step. The second button validates and matches
 * the passwords, then sends id, the new password and the pass code to the forgotPassword endpoint.
 * Each submit shows the progress dialog before enqueuing, and every callback branch hides it
 * before showing the outcome.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;
import com.teltevia.bloodforlife.utils.Validations;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {
    Call<ResponseModel> memberHit;
    Call<ResponseModel> changePasswordHit = null;
    Button Submit, changePassword;
    /**
     * Static, so the number from step one is shared by every instance of this activity. Step two
     * sends whatever value it last held, which is null if step one never ran in this process.
     */
    static String id;
    LinearLayout toAppear;
    LinearLayout toDisappear;
    EditText newPassword, confirmPassword, mobileNumber, passCode;
    private AdView mAdView;
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initialize();
        initializeAdd();
        // addListeners uses the buttons found by initialize, so this order matters.
        addListeners();
    }

    private void initialize() {
        toDisappear = (LinearLayout) findViewById(R.id.to_disappear);
        // Starts on step one, with to_appear visible and to_disappear hidden. A status-1 reply
        // from the pass-code request flips both.
        toDisappear.setVisibility(View.GONE);

        toAppear = (LinearLayout) findViewById(R.id.to_appear);
        toAppear.setVisibility(View.VISIBLE);

        Submit = (Button) findViewById(R.id.member_id_submit);
        changePassword = (Button) findViewById(R.id.change_password_button);

        newPassword = (EditText) findViewById(R.id.new_password);
        confirmPassword = (EditText) findViewById(R.id.confirm_password);
        mobileNumber = (EditText) findViewById(R.id.confirm_mobile_id);
        passCode = (EditText) findViewById(R.id.confirm_pcode);

    }

    private void initializeAdd() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void addListeners() {
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the number fails validation, nothing is sent and no progress dialog opens.
                if (Validations.validateMobileNumber(mobileNumber)) {
                    if (Utility.isNetworkAvailable(getApplicationContext())) {
                        alert.showProgressDialog(ForgotPasswordActivity.this);
                        // Captured at submit time, so editing the field afterwards does not change
                        // the number used for the password change.
                        id = mobileNumber.getText().toString();
                        apiRequestForSearchMember();
                    } else {
                        alert.showAlertDialog(ForgotPasswordActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                    }
                }
            }
        });

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks must pass; && skips the match check when the password itself fails
                // validation.
                if (Validations.validatePassword(newPassword) && Validations.matchPassword(newPassword, confirmPassword)) {
                    if (Utility.isNetworkAvailable(getApplicationContext())) {
                        alert.showProgressDialog(ForgotPasswordActivity.this);
                        apiRequestForForgotPassword();
                    } else {
                        alert.showAlertDialog(ForgotPasswordActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                    }
                }
            }
        });
    }


    private void apiRequestForSearchMember() {
        // Asks the server to send a pass code for this number; only a status-1 reply moves the
        // screen on to step two.
        memberHit = RestClient.getInstance().getApiService().resendPCode(id);
        memberHit.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.body() != null) {
                    switch (response.body().getStatus()) {
                        case 1:
                            // Step one is hidden before step two is shown, so only one panel is
                            // visible at a time.
                            toAppear.setVisibility(View.GONE);
                            toDisappear.setVisibility(View.VISIBLE);
                            alert.hideProgressDialog();
                            alert.showAlertDialog(ForgotPasswordActivity.this, "A Pass Code is sent to your phone!", "Please Check");
                            break;
                        case 2:
                            alert.hideProgressDialog();
                            // Status 2 and any other status show the server's own message. Only a
                            // null body or a transport failure falls back to the fixed text.
                            alert.showAlertDialog(ForgotPasswordActivity.this, response.body().getMessage().toString(), "Alert !");
                            break;
                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(ForgotPasswordActivity.this, response.body().getMessage().toString(), "Alert !");
                            break;
                    }
                } else {
                    alert.hideProgressDialog();
                    alert.showAlertDialog(ForgotPasswordActivity.this, "Something Went Wrong ! ", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                alert.hideProgressDialog();
                alert.showAlertDialog(ForgotPasswordActivity.this, "Something Went Wrong ! ", "Alert !");
            }
        });
    }

    private void apiRequestForForgotPassword() {
        // Read at request time; confirmPassword is used only by the click-time match check and is
        // not sent.
        String newPass = newPassword.getText().toString();
        String pCode = passCode.getText().toString();
        // id comes from the step-one submit, not from the current text of the mobile number field.
        changePasswordHit = RestClient.getInstance().getApiService().forgotPassword(id, newPass, pCode);
        changePasswordHit.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.body() != null) {
                    switch (response.body().getStatus()) {
                        case 1:
                            alert.hideProgressDialog();
                            // Success only reports a message; the activity stays open on step two.
                            alert.showAlertDialog(ForgotPasswordActivity.this, "Password Changed Successfully", "Great !");
                            break;
                        case 2:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(ForgotPasswordActivity.this, response.body().getMessage().toString(), "Alert !");
                            break;
                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(ForgotPasswordActivity.this, response.body().getMessage().toString(), "Alert !");
                            break;
                    }
                } else {
                    alert.hideProgressDialog();
                    alert.showAlertDialog(ForgotPasswordActivity.this, "Something Went Wrong ! ", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                alert.hideProgressDialog();
                alert.showAlertDialog(ForgotPasswordActivity.this, "Something Went Wrong ! ", "Alert !");
            }
        });
    }
}
