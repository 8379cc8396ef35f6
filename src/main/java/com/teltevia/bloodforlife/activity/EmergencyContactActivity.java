/*
 * Shows a dialable list of emergency contacts fetched from the server. onCreate builds the
 * RecyclerView around the contactList field first, so the adapter and the tap handler both read
 * that same list. If the network is up, it then loads the banner ad and enqueues the contacts
 * request, whose status-1 reply appends entries to contactList and refreshes the adapter. Tapping
 * row n opens the phone dialer with entry n's number. The pending call is kept in contactHit so
 * onDestroy can cancel it.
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
import com.teltevia.bloodforlife.adapter.RecyclerAdapter;
import com.teltevia.bloodforlife.interfaces.RecyclerItemClickListener;
import com.teltevia.bloodforlife.models.ResponseModels.ContactsList;
import com.teltevia.bloodforlife.models.ResponseModels.EmergencyContactsModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyContactActivity extends AppCompatActivity {

    private RecyclerView emergencyContactView;
    private RecyclerAdapter emergencyRecyclerAdapter;
    /**
     * Backing list shared by the adapter and the tap handler. Only status-1 replies append to it,
     * so a row position indexes straight into it.
     */
    private List<ContactsList> contactList = new ArrayList<>();
    public View.OnClickListener clickListener;
    private AdView mAdView;
    private ContactsList contact;
    /**
     * Held so onDestroy can cancel a request still in flight; stays null when the network check
     * fails and no request is made.
     */
    private Call<EmergencyContactsModel> contactHit = null;
    private List<ContactsList> contactObjectList = null;
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        // Must run before addListeners, which attaches to the RecyclerView found here.
        initialize();
        if (Utility.isNetworkAvailable(this)) {
            initializeAdd();
            apiRequestForContactList();
        } else {
            alert.showAlertDialog(EmergencyContactActivity.this, "Network Not Available", "Alert !");
        }
        // Runs whether or not the request was sent.
        addListeners();
    }

    private void initializeAdd() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void initialize() {
        emergencyContactView = (RecyclerView) findViewById(R.id.emergency_contacts_recycler_view);
        // Built around contactList, the list the response handler later appends to before calling
        // notifyDataSetChanged.
        emergencyRecyclerAdapter = new RecyclerAdapter(contactList, getApplicationContext(), clickListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        emergencyContactView.setLayoutManager(mLayoutManager);
        emergencyContactView.setItemAnimator(new DefaultItemAnimator());
        emergencyContactView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        emergencyContactView.setAdapter(emergencyRecyclerAdapter);

    }

    private void addListeners() {
        emergencyContactView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The position comes from the touched row. ACTION_DIAL only fills in the dialer,
                // so the user still places the call; e.g. number 5551234 becomes tel:5551234.
                intent.setData(Uri.parse("tel:" + contactList.get(position).getContactNumber()));
                startActivity(intent);
            }
        }));
    }
    private void apiRequestForContactList(){
        contactHit = RestClient.getInstance().getApiService().emergencyContactsList();
        contactHit.enqueue(new Callback<EmergencyContactsModel>() {
            @Override
            public void onResponse(Call<EmergencyContactsModel> call, Response<EmergencyContactsModel> response) {
                if (response.body() != null) {
                    // Status 1 carries the list; status 2 and any other value show the server's
                    // own message instead.
                    switch (response.body().getStatus()) {
                        case 1:
                            contactObjectList = response.body().getContactsList();
                            // Each server entry is copied into a fresh ContactsList holding only
                            // name and number, then appended to the shared list.
                            for (int i = 0; i < contactObjectList.size(); i++) {
                                contact = new ContactsList();
                                contact.setContactName(contactObjectList.get(i).getContactName());
                                contact.setContactNumber(contactObjectList.get(i).getContactNumber());

                                contactList.add(contact);
                            }
                            // A single refresh after the loop covers every appended row.
                            emergencyRecyclerAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            alert.showAlertDialog(EmergencyContactActivity.this, response.body().getMessage(), "Alert !");
                            break;
                        default:
                            alert.showAlertDialog(EmergencyContactActivity.this, response.body().getMessage(), "Alert !");
                            break;
                    }

                } else {
                    // A null body, as Retrofit gives for a non-2xx reply, falls back to a fixed
                    // message.
                    alert.showAlertDialog(EmergencyContactActivity.this, "Something went wrong", "Alert !");
                }
            }
            @Override
            public void onFailure(Call<EmergencyContactsModel> call, Throwable t) {
                // A call canceled in onDestroy ends here too, with no screen left to show on.
                if (!call.isCanceled()) {
                    alert.showAlertDialog(EmergencyContactActivity.this, "Something went wrong", "Alert !");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the request because the network was down.
        if (contactHit != null) {
            contactHit.cancel();
        }
    }
}
