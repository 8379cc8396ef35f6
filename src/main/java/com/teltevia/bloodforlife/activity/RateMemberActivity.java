/*
 * Lets the logged-in member rate another member with stars, a remark, and whether they donated
 * blood to or received it from that member. onCreate reads the rated member's id and a title whose
 * last character is the current rating, then binds views, loads ads and wires listeners.
 * Submitting sends both member ids, today's date, the remark, the star count and a "D" or "R" flag
 * to rateMember. Status 1 and 2 use a dialog built with a listener that returns to MainActivity,
 * while other outcomes use the plain helper. The back key also returns to MainActivity.
 */
package com.teltevia.bloodforlife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;
import com.teltevia.bloodforlife.utils.Validations;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateMemberActivity extends AppCompatActivity {

    RadioGroup rateGroup;
    RadioButton receiverButton;
    RadioButton donorButton;
    EditText ratingRemarks;
    RatingBar rateDonor;
    Button submitRating;
    TextView memberName;
    int stars;
    String memberId;
    String memberTitle;
    String initialRating;
    /**
     * Set to "D" or "R" by the radio group listener.
     */
    String receiveDonate;
    /**
     * Whole stars from the RatingBar, refreshed on every submit click and sent as the rating.
     */
    int ratingNumber = 0;
    Call<ResponseModel> rateHit = null;
    /**
     * Plain helper for the progress dialog and for validation and error alerts.
     */
    AlertDialog alertDialog = new AlertDialog ();
    /**
     * Built in initialize with onClickListener and used for the status-1 and status-2 results.
     */
    AlertDialog alert;
    private AdView mAdView;
    /**
     * Launches MainActivity and dismisses alertDialog; it is handed to the alert instance, not
     * attached to a view here.
     */
    View.OnClickListener onClickListener = new View.OnClickListener () {
        @Override
        public void onClick(View v) {
            Utility.LaunchActivity (RateMemberActivity.this, MainActivity.class, true);
            alertDialog.dismissDialog ();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_rate_member);

        initialize ();
        Intent newIntent = getIntent ();
        // Both extras are required: a missing one makes getStringExtra return null, and the
        // toString call then throws.
        memberId = newIntent.getStringExtra ("extra1").toString ();
        memberTitle = newIntent.getStringExtra ("extra2").toString ();
        // the last character of the title carries the member's current rating
        initialRating = memberTitle.substring (memberTitle.length () - 1);
        memberTitle = memberTitle.substring (0, memberTitle.length () - 1);
        memberName.setText (memberTitle + " - " + memberId);
        // Example: the title "Name4" gives initialRating "4", shows "Name - " followed by the id,
        // and presets four stars. A title ending in a non-digit makes Integer.valueOf throw
        // NumberFormatException.
        rateDonor.setRating (Integer.valueOf (initialRating));
        initializeAdd ();
        addListeners ();
    }

    private void initializeAdd() {
        MobileAds.initialize (this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ().build ();
        mAdView.loadAd (adRequest);
    }

    private void initialize() {
        submitRating = (Button) findViewById (R.id.submit_rating);
        ratingRemarks = (EditText) findViewById (R.id.rating_remarks);
        rateDonor = (RatingBar) findViewById (R.id.rate_donor_stars);
        memberName = (TextView) findViewById (R.id.member_name);
        receiverButton = (RadioButton) findViewById (R.id.recieved_blood_radio_button);
        donorButton = (RadioButton) findViewById (R.id.donated_blood_radio_button);
        rateGroup = (RadioGroup) findViewById (R.id.rate_radio_button_group);
        // No option starts checked, so receiveDonate stays null until the user picks one. Submit
        // refuses while it is null.
        rateGroup.clearCheck ();
        // The field initializer has already assigned onClickListener, so the dialog receives a
        // non-null listener.
        alert = new AlertDialog (onClickListener);
    }

    private void addListeners() {

        submitRating.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The float rating is truncated: 3.5 stars sends 3, and 0.5 becomes 0, which fails
                // the check below.
                ratingNumber = (int) rateDonor.getRating ();

                // All three must hold: the remarks check passes, a radio option is chosen, and at
                // least one whole star is set.
                if (Validations.emptyTextView (ratingRemarks) && receiveDonate != null && ratingNumber != 0) {
                    if (Utility.isNetworkAvailable (getApplicationContext ())) {
                        apiRequestForRateDonor ();
                        // The request is enqueued before the dialog is shown; the callback runs
                        // later on the main thread, so the dialog is up before it is hidden.
                        alertDialog.showProgressDialog (RateMemberActivity.this);

                    } else
                        alertDialog.showAlertDialog (RateMemberActivity.this, "Please Check Your Internet Connection", "Network Alert !");

                } else {
                    alertDialog.showAlertDialog (RateMemberActivity.this, "Please Enter All details ! :)", " Alert !");
                }
            }
        });


        rateGroup.setOnCheckedChangeListener (new RadioGroup.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other checked id leaves receiveDonate unchanged.
                if (checkedId == R.id.donated_blood_radio_button) {
                    receiveDonate = "D";
                } else if (checkedId == R.id.recieved_blood_radio_button) {
                    receiveDonate = "R";
                }
            }
        });
    }

    private void apiRequestForRateDonor() {

        // The rater is the member stored in the Singleton, which LoginActivity sets after a
        // status-1 login.
        String rateBy = Singleton.getInstance (getApplicationContext ()).getMemberModel ().getMemberId ();
        // Date only, as a four-digit year, two-digit month and two-digit day joined by hyphens.
        String date = new SimpleDateFormat ("yyyy-MM-dd").format (new Date ());
        String remarks = ratingRemarks.getText ().toString ();
        // The star count is sent as text; for example, 4 stars sends "4".
        String status = String.valueOf (ratingNumber);

        rateHit = RestClient.getInstance ().getApiService ().rateMember (memberId, rateBy, date, remarks, status, receiveDonate);
        rateHit.enqueue (new Callback<ResponseModel> () {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.body () != null) {
                    switch (response.body ().getStatus ()) {
                        // Status 1 and 2 both report through alert, which is tied to the
                        // return-to-MainActivity listener; the default branch uses the plain
                        // helper and stays on this screen.
                        case 1:
                            alertDialog.hideProgressDialog ();
                            alert.showAlertDialog (RateMemberActivity.this, "Thanks For Your Worthy Rating !", "Rated Successfully !");
                            break;
                        case 2:
                            alertDialog.hideProgressDialog ();
                            alert.showAlertDialog (RateMemberActivity.this, response.body ().getMessage ().toString (), "Alert !");
                            break;
                        default:
                            alertDialog.hideProgressDialog ();
                            alertDialog.showAlertDialog (RateMemberActivity.this, response.body ().getMessage ().toString (), "Alert !");
                            break;
                    }
                } else {
                    alertDialog.hideProgressDialog ();
                    alertDialog.showAlertDialog (RateMemberActivity.this, "Something Went Wrong ! ", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                alertDialog.hideProgressDialog ();
                alertDialog.showAlertDialog (RateMemberActivity.this, "Something Went Wrong ! ", "Alert !");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity through Utility instead of the default back behaviour.
        Utility.LaunchActivity (RateMemberActivity.this, MainActivity.class, true);
    }
}
