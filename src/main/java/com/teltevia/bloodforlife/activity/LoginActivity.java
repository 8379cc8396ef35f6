/*
 * Signs a member in by mobile number and password through the REST service, with banner and
 * interstitial ads around it. onCreate loads the ads, binds the views and wires the listeners in
 * that order, and addListeners needs the views and the interstitial to exist first. A valid login
 * stores the member in the Singleton and SharedPreferences and routes by member type. An
 * unverified account (status 2) goes to OTPActivity with the typed id, and other results show the
 * server message. Before login, and before the registration choice dialog, the city list is
 * fetched into the Singleton while it is still empty.
 */
package com.teltevia.bloodforlife.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.CityModel;
import com.teltevia.bloodforlife.models.ResponseModels.LoginModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;
import com.teltevia.bloodforlife.utils.Validations;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private EditText loginId;
    private EditText loginPassword;
    private Button loginButton;
    private TextView forgotPassword;
    private TextView registerUser;
    private AdView mAdView;
    /**
     * Opened as the private "mPref" file in initialize; apiRequestForLogin saves the logged-in
     * member through it.
     */
    SharedPreferences mPref;

    private InterstitialAd mInterstitialAd;
    /**
     * Each request method stores its newest call here, replacing the previous one.
     */
    private Call<LoginModel> loginHit = null;
    private Call<CityModel> cityListHit = null;
    /**
     * One dialog helper is shared by all handlers, so the hide calls in the callbacks close the
     * progress dialog opened by the click that started the request.
     */
    AlertDialog alert = new AlertDialog ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        setContentView (R.layout.activity_login);
        initializeAdd ();
        initialize ();
        addListeners ();
    }

    private void initializeAdd() {
        // The banner loads at once, while the interstitial is only preloaded here; the login
        // callback shows it only if it has finished loading by the time login succeeds.
        MobileAds.initialize (this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ().build ();
        mAdView.loadAd (adRequest);

        mInterstitialAd = new InterstitialAd (this);
        mInterstitialAd.setAdUnitId ("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd (new AdRequest.Builder ().build ());
    }

    private void initialize() {

        // The login callback looks up the same name with the same mode, so both refer to one
        // preferences file.
        mPref = getSharedPreferences ("mPref", MODE_PRIVATE);
        loginId = (EditText) findViewById (R.id.login_id);
        loginPassword = (EditText) findViewById (R.id.login_password);
        loginButton = (Button) findViewById (R.id.login_button);
        forgotPassword = (TextView) findViewById (R.id.forgot_password);
        registerUser = (TextView) findViewById (R.id.register_user);
    }

    private void addListeners() {
        loginButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The password is checked first; because of &&, the mobile number is only
                // validated once the password passes.
                if (Validations.validatePassword (loginPassword) && Validations.validateMobileNumber (loginId)) {
                    if (Utility.isNetworkAvailable (getApplicationContext ())) {
                        alert.showProgressDialog (LoginActivity.this);
                        // City list and login run as two independent requests, and a status-1 city
                        // reply also hides the progress dialog, so the dialog can close before the
                        // login answer arrives.
                        if (Singleton.getInstance (getApplicationContext ()).getCityList ().size () == 0) {
                            apiRequestForCityList ();
                        }
                        apiRequestForLogin ();
                    } else
                        alert.showAlertDialog (LoginActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                }

            }
        });

        forgotPassword.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Utility.LaunchActivity (LoginActivity.this, ForgotPasswordActivity.class, false);
            }
        });

        registerUser.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (Utility.isNetworkAvailable (getApplicationContext ())) {
                    alert.showProgressDialog (LoginActivity.this);
                    if (Singleton.getInstance (getApplicationContext ()).getCityList ().size () == 0) {
                        apiRequestForCityList ();
                    }
                    // The city request is only enqueued, not awaited, so the progress dialog
                    // closes at once and the registration choice opens whether or not the list has
                    // loaded.
                    alert.hideProgressDialog ();
                    alert.showTextViewsDialog (LoginActivity.this, "Blood Donor", "Blood Receiver", "Both", "Register As :");

                } else
                    alert.showAlertDialog (LoginActivity.this, "Please Check Your Internet Connection", "Network Alert !");

            }
        });

        // After a successful non-"A" login with a loaded ad, closing the interstitial is what
        // moves the user on to MainActivity.
        mInterstitialAd.setAdListener (new AdListener () {
            @Override
            public void onAdClosed() {
                Utility.LaunchActivity (LoginActivity.this, MainActivity.class, true);
            }
        });

    }

    private void apiRequestForLogin() {

        // Read once here; the id is reused in the status-2 branch as the extra handed to
        // OTPActivity.
        final String id = loginId.getText ().toString ();
        final String password = loginPassword.getText ().toString ();

        loginHit = RestClient.getInstance ().getApiService ().memberLogin (id, password);
        loginHit.enqueue (new Callback<LoginModel> () {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                if (response.body () != null) {
                    // Status 1 is success, 2 sends the user to code verification, and any other
                    // value shows the server message; a null body, for example on an error status,
                    // shows a generic alert.
                    switch (response.body ().getStatus ()) {
                        case 1:
                            // Only the first entry of the returned member list is used; an empty
                            // list makes get(0) throw IndexOutOfBoundsException.
                            Singleton.getInstance (getApplicationContext ()).setMemberModel (response.body ().getMemberModel ().get (0));
                            Utility.saveUserDataToSharedPreferences (response.body ().getMemberModel ().get (0), mPref);
                            // Member type "A" goes straight to FoundationActivity; this branch
                            // writes no loggedIn flag and shows no interstitial.
                            if (response.body ().getMemberModel ().get (0).getMemberType ().equals ("A")) {
                                Utility.LaunchActivity (LoginActivity.this, FoundationActivity.class, true);
                            } else {
                                SharedPreferences mPref = getSharedPreferences ("mPref", MODE_PRIVATE);
                                SharedPreferences.Editor prefsEditor = mPref.edit ();
                                prefsEditor.putBoolean ("loggedIn", true);
                                // commit writes synchronously, so the flag is stored before the ad
                                // or MainActivity takes over.
                                prefsEditor.commit ();
                                if (mInterstitialAd.isLoaded ()) {
                                    mInterstitialAd.show ();
                                } else {
                                    Utility.LaunchActivity (LoginActivity.this, MainActivity.class, true);
                                }
                            }
                            // This path does not hide the progress dialog; only status 2, the
                            // default case and the error paths do.
                            break;
                        case 2:
                            alert.hideProgressDialog ();
                            Utility.LaunchActivityWithExtraValue (LoginActivity.this, OTPActivity.class, false, id);
                            break;
                        default:
                            alert.hideProgressDialog ();
                            alert.showAlertDialog (LoginActivity.this, response.body ().getMessage ().toString (), "Alert !");
                            break;
                    }
                } else {
                    alert.hideProgressDialog ();
                    alert.showAlertDialog (LoginActivity.this, "Something Went Wrong ! ", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                alert.hideProgressDialog ();
                alert.showAlertDialog (LoginActivity.this, "Something Went Wrong ! \n Please Try Again Later", "Alert !");
            }
        });
    }

    private void apiRequestForCityList() {
        cityListHit = RestClient.getInstance ().getApiService ().cityList ();
        cityListHit.enqueue (new Callback<CityModel> () {
            @Override
            public void onResponse(Call<CityModel> call, Response<CityModel> response) {
                // Only a 2xx reply with status 1 fills the cache; any other outcome, including
                // onFailure, leaves the list empty, so the next login or register click requests
                // it again.
                if (response.isSuccessful ()) {
                    switch (response.body ().getStatus ()) {
                        case 1:
                            alert.hideProgressDialog ();
                            Singleton.getInstance (getApplicationContext ()).setCityList (response.body ().getCityList ());
                            break;
                        default:
                            break;
                    }
                }

            }

            @Override
            public void onFailure(Call<CityModel> call, Throwable t) {

            }
        });
    }

}
