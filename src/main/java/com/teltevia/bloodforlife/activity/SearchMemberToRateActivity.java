/*
 * Looks up a member by the mobile number typed in and, when one is found, opens the rating screen
 * for that member. A button click checks, in turn, that the number passes validation, that the
 * network is available and that the number differs from the logged-in member's value. It then
 * shows a progress dialog and sends the search. The asynchronous callback hides the progress
 * dialog on every path, then either launches RateMemberActivity with the number and a display
 * string or shows an alert with the server message or a generic error.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.RateMemberModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;
import com.teltevia.bloodforlife.utils.Validations;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchMemberToRateActivity extends AppCompatActivity {

    EditText searchMember;
    Button searchAndRateMember;
    /**
     * One dialog helper serves both the progress dialog and the alerts, so the callback calls
     * hideProgressDialog on it before showing any alert.
     */
    AlertDialog alert = new AlertDialog();
    Call<RateMemberModel> searchHit = null;
    String memberName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_member_to_rate);
        initialize();
        addListener();
    }

    private void initialize() {
        searchAndRateMember = (Button) findViewById(R.id.rate_search_button);
        searchMember = (EditText) findViewById(R.id.member_mobile_number);
    }

    private void addListener() {

        searchAndRateMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When validation fails, the click does nothing further here.
                if (Validations.validateMobileNumber(searchMember)) {
                    if (Utility.isNetworkAvailable(getApplicationContext())) {
                        // The entered number is compared against the logged-in member's id.
                        if (searchMember.getText().toString().equals(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberId())){
                            alert.showAlertDialog(SearchMemberToRateActivity.this, "You cannot rate yourself", " Alert !");
                        } else {
                            // The progress dialog stays up until one of the callback paths hides
                            // it.
                            alert.showProgressDialog(SearchMemberToRateActivity.this);
                            apiRequestForSearchMember();
                        }

                    } else {
                        alert.showAlertDialog(SearchMemberToRateActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                    }
                }
            }
        });
    }

    private void apiRequestForSearchMember() {
        // The text is read from the field again rather than stored, so the search uses whatever
        // the field holds when the request starts.
        searchHit = RestClient.getInstance().getApiService().searchMember(searchMember.getText().toString());
        searchHit.enqueue(new Callback<RateMemberModel>() {
            @Override
            public void onResponse(Call<RateMemberModel> call, Response<RateMemberModel> response) {
                if (response.body() != null) {
                    // Status 1 means a member was found; status 2 and any other value show the
                    // server's message in the same way.
                    switch (response.body().getStatus()) {
                        case 1:
                            // Built as the first name, a space, then the last name with the rate
                            // counter appended directly: first Ann, last Lee and counter 4 give
                            // "Ann Lee4".
                            memberName = response.body().getSearchMemberModel().getMemberFirstName().concat(" " + response.body().getSearchMemberModel().getMemberLastName().concat(response.body().getSearchMemberModel().getRateCounter().toString()));
                            alert.hideProgressDialog();
                            // The mobile number goes as the first extra and the display string as
                            // the second, after the progress dialog has been hidden.
                            Utility.LaunchActivityWith2ExtraValues(SearchMemberToRateActivity.this, RateMemberActivity.class, false, searchMember.getText().toString(), memberName);
                            break;
                        case 2:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(SearchMemberToRateActivity.this, response.body().getMessage().toString(), "Alert !");
                            break;
                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(SearchMemberToRateActivity.this, response.body().getMessage().toString(), "Alert !");
                    }
                } else {
                    alert.hideProgressDialog();
                    alert.showAlertDialog(SearchMemberToRateActivity.this, "Something Went Wrong ! ", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<RateMemberModel> call, Throwable t) {
                alert.hideProgressDialog();
                alert.showAlertDialog(SearchMemberToRateActivity.this, "Something Went Wrong ! ", "Alert !");
            }
        });
    }
}
