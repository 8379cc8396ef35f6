/*
 * Shows the ratings and remarks other users left for the signed-in member, in a vertical list.
 * onCreate first binds a RecyclerView to the empty ratingList, then sends one Retrofit request for
 * the member id held by Singleton. The callback copies the returned ratings into ratingList and
 * then refreshes the adapter. Status 1 fills the list, and an empty result also shows a dialog.
 * Any other status, a null body or a failed request shows an alert instead, and onDestroy cancels
 * the pending call.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.adapter.DividerItemDecoration;
import com.teltevia.bloodforlife.adapter.RatingRecyclerAdapter;
import com.teltevia.bloodforlife.models.ResponseModels.RatingList;
import com.teltevia.bloodforlife.models.ResponseModels.RatingRemarksModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingRemarksActivity extends AppCompatActivity{
    // Declaring Objects, Models
    Call<RatingRemarksModel> seeRatingHit = null;
    /**
     * Built without a listener and used only for error alerts, unlike alertDialog below.
     */
    AlertDialog alert = new AlertDialog();
    private RatingRecyclerAdapter ratingRecyclerAdapter;
    private RecyclerView ratingRecyclerView;
    private RatingList rating ;
    private List<RatingList> ratingList = new ArrayList<>();
    /**
     * Holds the raw list from the last status-1 response and stays null until one arrives.
     */
    private List<RatingList> ratingObjectList = null ;
    AlertDialog alertDialog;
    // Life Cycle ascending order methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_remarks);
        initialize();
        apiRequestForSeeRemarks();
    }
    // Initializing the attributes
    private void initialize() {
        ratingRecyclerView = (RecyclerView) findViewById(R.id.rating_remarks_recycler_view);
        // The adapter is handed ratingList, the list the callback appends to before calling
        // notifyDataSetChanged.
        ratingRecyclerAdapter = new RatingRecyclerAdapter(ratingList, getApplicationContext());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ratingRecyclerView.setLayoutManager(mLayoutManager);
        ratingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ratingRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        ratingRecyclerView.setAdapter(ratingRecyclerAdapter);
        // Built here rather than as a field initializer because onClickListener is declared after
        // alertDialog and would still be null during field initialization.
        alertDialog = new AlertDialog(onClickListener);
    }
    // Listener for the alert dialog button: opens the main screen and dismisses the dialog
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utility.LaunchActivity(RatingRemarksActivity.this, MainActivity.class, true);
            alertDialog.dismissDialog();
        }
    };
    // Api request for seeing the remarks of the user
    private void apiRequestForSeeRemarks() {
        // Assumes Singleton already holds a member model, since its result is dereferenced with no
        // null check.
        seeRatingHit = RestClient.getInstance().getApiService().seeRatingRemarks(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberId());
        seeRatingHit.enqueue(new Callback<RatingRemarksModel>() {
            @Override
            public void onResponse(Call<RatingRemarksModel> call, Response<RatingRemarksModel> response) {
                if(response.body()!= null ){
                    // Status 1 carries the ratings, while 2 and every other value show the
                    // server's message in the same alert.
                    switch(response.body().getStatus()){
                        case 1 :
                            ratingObjectList = response.body().getRatingList();
                            // An empty list only adds a notice; the loop then runs zero times and
                            // the adapter is still notified.
                            if(ratingObjectList.size()==0)
                                alertDialog.showAlertDialog(RatingRemarksActivity.this, "No one has rated You Yet !", "Dear "+ Singleton.getInstance(RatingRemarksActivity.this).getMemberModel().getMemberFirstName());
                            for (int i=0 ; i<ratingObjectList.size(); i++) {
                                // Each entry is copied into a fresh RatingList with only rateBy,
                                // remarks and status, so any other field of the response item is
                                // not carried over.
                                rating = new RatingList();
                                rating.setRateBy(ratingObjectList.get(i).getRateBy());
                                rating.setRateRemarks(ratingObjectList.get(i).getRateRemarks());
                                rating.setRateStatus(ratingObjectList.get(i).getRateStatus());
                                ratingList.add(rating);
                            }
                            // One refresh after all rows are appended, rather than one per row.
                            ratingRecyclerAdapter.notifyDataSetChanged();
                            break;
                        case 2 :
                            alert.showAlertDialog(RatingRemarksActivity.this,response.body().getMessage().toString(), "Alert !");
                            break;
                        default:
                            alert.showAlertDialog(RatingRemarksActivity.this,response.body().getMessage().toString(), "Alert !");
                    }
                }
                else{
                    // Retrofit leaves the body null for non-2xx responses or an empty payload, so
                    // a server error ends here rather than in onFailure.
                    alert.showAlertDialog(RatingRemarksActivity.this,"Something went wrong !", "Alert !");

                }
            }

            @Override
            public void onFailure(Call<RatingRemarksModel> call, Throwable t) {
                // A call canceled in onDestroy ends here too, with no screen left to show on.
                if (!call.isCanceled()) {
                    alert.showAlertDialog(RatingRemarksActivity.this,"Something went wrong !", "Alert !");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the callback from reaching this activity after it is gone; seeRatingHit is always
        // set in onCreate, so it is non-null here.
        seeRatingHit.cancel();
    }
}
