/*
 * Lists the donors belonging to the signed-in member's foundation and lets a tap open the dialer
 * on a donor's mobile number. onCreate loads the banner ad, builds the RecyclerView around the
 * donorsList field and attaches the tap handler. If the network is up, it then requests the donors
 * for the foundation code kept on the member model in Singleton. A status-1 reply appends a
 * trimmed copy of each donor to donorsList and refreshes the adapter; other statuses are shown as
 * a toast, and failures as a dialog.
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
import com.teltevia.bloodforlife.Singleton.Singleton;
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

public class FoundationActivity extends AppCompatActivity {
    private RecyclerView foundationsDonorView;
    private SearchDonorRecyclerAdapter foundationRecyclerAdapter;
    /**
     * Shared by the adapter and the tap handler, so a row position indexes directly into it; only
     * status-1 replies add to it.
     */
    private List<DonorsList> donorsList = new ArrayList<>();
    public View.OnClickListener clickListener;
    private Call<DonorSearchModel> foundationHit = null;
    private List<DonorsList> donorsObjectList = null;
    private DonorsList donor;
    private AdView mAdView;
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foundation);
        initializeAdd();
        // Must precede addListeners, which attaches to the RecyclerView found here.
        initialize();
        addListeners();

        if (Utility.isNetworkAvailable(this)) {

            initializeAdd();
            apiRequestForFoundation();
        } else {
            alert.showAlertDialog(this, "Network Not Available", "Alert !");
        }
    }

    private void initializeAdd() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initialize() {
        foundationsDonorView = (RecyclerView) findViewById(R.id.foundation_recycler_view);
        foundationRecyclerAdapter = new SearchDonorRecyclerAdapter(donorsList, getApplicationContext(),clickListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        foundationsDonorView.setLayoutManager(mLayoutManager);
        foundationsDonorView.setItemAnimator(new DefaultItemAnimator());
        foundationsDonorView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        foundationsDonorView.setAdapter(foundationRecyclerAdapter);
    }
    private void addListeners() {
        foundationsDonorView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only pre-fills the number; e.g. mobile 5551234 gives tel:5551234,
                // and the user still places the call.
                intent.setData(Uri.parse("tel:" + donorsList.get(position).getMemberMobile()));
                startActivity(intent);
            }
        }));
    }

    private void apiRequestForFoundation() {
        // Reads the foundation code from the member model held by Singleton, so a member model
        // must already be stored there when this screen opens.
        String fCode = Singleton.getInstance(getApplicationContext()).getMemberModel().getFoundationCode();
        foundationHit = RestClient.getInstance().getApiService().foundation(fCode);
        foundationHit.enqueue(new Callback<DonorSearchModel>() {
            @Override
            public void onResponse(Call<DonorSearchModel> call, Response<DonorSearchModel> response) {
                if (response.body() != null) {
                    switch (response.body().getStatus()) {
                        case 1:
                            donorsObjectList = response.body().getDonorsList();
                            // An empty list only adds a toast; the loop below then does nothing,
                            // and the refresh leaves the list empty.
                            if (donorsObjectList.size() == 0) {
                                Utility.showToast(FoundationActivity.this, "No Donors Found !");
                            }
                            for (int i = 0; i < donorsObjectList.size(); i++) {

                                // Only first name and mobile are copied into the new entry; other
                                // fields of the server's donor entries are dropped.
                                donor = new DonorsList();
                                donor.setMemberFirstName(donorsObjectList.get(i).getMemberFirstName());
                                donor.setMemberMobile(donorsObjectList.get(i).getMemberMobile());
                                donorsList.add(donor);
                            }
                            // A single refresh after all appends.
                            foundationRecyclerAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            // Server-reported errors appear as a toast with the server's message,
                            // while a null body or a failure gets a dialog instead.
                            Utility.showToast(FoundationActivity.this, response.body().getMessage().toString());
                            break;
                        default:
                            Utility.showToast(FoundationActivity.this, response.body().getMessage().toString());
                            break;
                    }

                } else {
                    alert.showAlertDialog(FoundationActivity.this, "Something went wrong !", "Alert !");
                }


            }

            @Override
            public void onFailure(Call<DonorSearchModel> call, Throwable t) {

                alert.showAlertDialog(FoundationActivity.this, "Something went wrong !", "Alert !");
            }
        });
    }
}
