/*
 * Shows the donors that match a blood group and city, and lets the user dial one of them. onCreate
 * reads the group and city from the extras "extra1" and "extra2", sets up a vertical list backed
 * by donorsLists, loads a banner ad, sends the search request and attaches the item touch
 * listener. The asynchronous response copies each donor's first name and mobile number into
 * donorsLists and refreshes the adapter. An empty result opens a dialog whose confirm button
 * returns to MainActivity. Any other status, a missing body or a failed call shows an alert
 * instead.
 */
package com.teltevia.bloodforlife.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.adapter.DividerItemDecoration;
import com.teltevia.bloodforlife.adapter.SearchDonorRecyclerAdapter;
import com.teltevia.bloodforlife.interfaces.RecyclerItemClickListener;
import com.teltevia.bloodforlife.models.ResponseModels.DonorSearchModel;
import com.teltevia.bloodforlife.models.ResponseModels.DonorsList;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchDonorResultActivity extends AppCompatActivity {

    private RecyclerView donorSearchRecyclerView;
    private SearchDonorRecyclerAdapter searchDonorRecyclerAdapter;
    private AdView mAdView;
    /**
     * Backing list of the adapter; the response callback fills it in place, and tap positions
     * index into it.
     */
    private List<DonorsList> donorsLists = new ArrayList<>();
    public View.OnClickListener clickListener;
    private Call<DonorSearchModel> donorSearchHit = null;
    /**
     * Raw list from the response; only each donor's name and number are copied from it into
     * donorsLists.
     */
    private List<DonorsList> donorObjectList = null;
    private String bloodgroup, city;
    private DonorsList donor;
    /**
     * confirmAlert carries onClickListener for its button and is used only for the empty-result
     * dialog; alert is the plain dialog used for errors and server messages.
     */
    AlertDialog confirmAlert;
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_donor_result);
        Intent intent = getIntent();
        bloodgroup = intent.getStringExtra("extra1");
        city = intent.getStringExtra("extra2");
        initialize();
        initializeAdd();
        apiRequestForDonorList();
        addListeners();
    }

    private void initializeAdd() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initialize() {
        donorSearchRecyclerView = (RecyclerView) findViewById(R.id.donor_search_recycler_view);
        // The adapter keeps a reference to donorsLists, so donors added later show up after
        // notifyDataSetChanged.
        searchDonorRecyclerAdapter = new SearchDonorRecyclerAdapter(donorsLists, getApplicationContext(), clickListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        donorSearchRecyclerView.setLayoutManager(mLayoutManager);
        donorSearchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        donorSearchRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        donorSearchRecyclerView.setAdapter(searchDonorRecyclerAdapter);
        // Built here in onCreate, after the onClickListener field initializer has already run, so
        // the dialog receives a non-null listener.
        confirmAlert = new AlertDialog(onClickListener);
    }

    // Confirm button of the "No Donor Found" dialog: back to the main screen.
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utility.LaunchActivity(SearchDonorResultActivity.this, MainActivity.class,true);
            confirmAlert.dismissDialog();

        }
    };


    // Tapping a donor opens the dialer with the donor's number.
    private void addListeners() {
        donorSearchRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // position comes from the RecyclerView and matches donorsLists because the
                        // adapter renders that same list.
                        intent.setData(Uri.parse("tel:" + donorsLists.get(position).getMemberMobile()));
                        startActivity(intent);
                    }
                })
        );
    }


    private void apiRequestForDonorList() {
        // searchDonor takes the city first and the blood group second.
        donorSearchHit = RestClient.getInstance().getApiService().searchDonor(city, bloodgroup);
        donorSearchHit.enqueue(new Callback<DonorSearchModel>() {
            @Override
            public void onResponse(Call<DonorSearchModel> call, Response<DonorSearchModel> response) {
                // Retrofit gives a null body for a non-success HTTP code, and that case falls
                // through to the generic alert.
                if (response.body() != null) {

                    // Status 1 is treated as a result; status 2 and any other status both show the
                    // server's message.
                    switch (response.body().getStatus()) {
                        case 1:

                            donorObjectList = response.body().getDonorsList();
                            // Zero donors opens the confirm dialog, whose button leaves for
                            // MainActivity; the adapter is still notified below.
                            if (donorObjectList.size() == 0) {
                                confirmAlert.showAlertDialog(SearchDonorResultActivity.this, "No Donor Found", "Alert");
                            } else {
                                for (int i = 0; i < donorObjectList.size(); i++) {
                                    // A fresh DonorsList is created per donor, carrying only the
                                    // first name and mobile number; earlier entries are never
                                    // removed, so each response adds to the list.
                                    donor = new DonorsList();
                                    donor.setMemberFirstName(donorObjectList.get(i).getMemberFirstName());
                                    donor.setMemberMobile(donorObjectList.get(i).getMemberMobile());
                                    donorsLists.add(donor);
                                }
                            }
                            searchDonorRecyclerAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            alert.showAlertDialog(SearchDonorResultActivity.this, response.body().getMessage(), "Alert !");
                            break;
                        default:
                            alert.showAlertDialog(SearchDonorResultActivity.this, response.body().getMessage(), "Alert !");
                    }
                } else {
                    alert.showAlertDialog(SearchDonorResultActivity.this, "Something Went Wrong !", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<DonorSearchModel> call, Throwable t) {
                // Network and conversion errors end here with the same generic alert.
                alert.showAlertDialog(SearchDonorResultActivity.this, "Something Went Wrong !", "Alert !");
            }
        });
    }
}
