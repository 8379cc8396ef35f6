/*
 * Lists the blood banks of a chosen city, narrows them by name and opens the dialer for a tapped
 * bank. onCreate binds the views and adapters, then fills the city spinner from the Singleton's
 * city list and preselects the member's city when the network is up. Last, it attaches listeners.
 * Choosing a city starts a Retrofit search whose result replaces bloodBankList. The name box
 * filters that list into shownBankList, and both the adapter and the tap handler read
 * shownBankList, so a tapped position points at the row shown.
 */
package com.teltevia.bloodforlife.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.adapter.BankRecyclerAdapter;
import com.teltevia.bloodforlife.adapter.DividerItemDecoration;
import com.teltevia.bloodforlife.interfaces.RecyclerItemClickListener;
import com.teltevia.bloodforlife.models.ResponseModels.BloodBankList;
import com.teltevia.bloodforlife.models.ResponseModels.BloodBankModel;
import com.teltevia.bloodforlife.models.ResponseModels.CityList;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloodBankActivity extends AppCompatActivity  {

    private Spinner bloodBankCity;
    private EditText bloodBankName;
    private RecyclerView bloodBankRecyclerView;
    private BankRecyclerAdapter bloodBankRecyclerAdapter;
    private BloodBankList bloodBank;
    /**
     * Spinner titles, kept in the same order as cityObjectList so that a spinner position doubles
     * as an index into it.
     */
    ArrayList<String> cityList=new ArrayList<>();
    ArrayAdapter<String> cityAdaptor;
    List<CityList> cityObjectList ;
    private List<BloodBankList> bloodBankList = new ArrayList<>();
    // The rows the adapter shows: bloodBankList, or its filtered copy once the name box is used.
    private List<BloodBankList> shownBankList = bloodBankList;
    private List<BloodBankList> bankObjectList = null;
    private AdView mAdView;
    /**
     * Index shared by the spinner and cityObjectList; it stays 0 unless a city matches the
     * member's city code or the user picks one.
     */
    int selectedCity;
    private Call<BloodBankModel> bloodBankHit = null;
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_bank);

        initialize();
        // The ad and the city list are loaded only if the network is reachable when the screen is
        // created.
        if(Utility.isNetworkAvailable(this)){
            initializeAdd();
            initializeCityList();
        }
        else
        {
            alert.showAlertDialog(BloodBankActivity.this,"Network Not Available","Alert !");
        }
        bloodBankCity.setSelection(selectedCity);

        addListeners();
    }

    private void initializeAdd()
    {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }

    private void initialize()
    {
        bloodBankCity = (Spinner)findViewById(R.id.search_city_bloodbank);
        bloodBankName = (EditText) findViewById(R.id.search_bloodbank_name);
        bloodBankRecyclerView = (RecyclerView)findViewById(R.id.blood_bank_recycler_view);

        // The adapter wraps cityList itself, so titles added later in initializeCityList appear
        // after notifyDataSetChanged.
        cityAdaptor = new ArrayAdapter<>(BloodBankActivity.this, R.layout.spinner_row_layout, cityList);
        bloodBankCity.setAdapter(cityAdaptor);


        // The adapter starts on bloodBankList, which is also shownBankList's starting value, so
        // taps map correctly before any filtering.
        bloodBankRecyclerAdapter = new BankRecyclerAdapter(bloodBankList,clickListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        bloodBankRecyclerView.setLayoutManager(mLayoutManager);
        bloodBankRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bloodBankRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        bloodBankRecyclerView.setAdapter(bloodBankRecyclerAdapter);

    }

    private void addListeners()
    {
        bloodBankCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Stored before the request so that apiRequestForBloodBankList reads the code of
                // the city just picked.
                selectedCity=position;
                if(Utility.isNetworkAvailable(BloodBankActivity.this))
                {
                    apiRequestForBloodBankList();
                }
                else
                {
                    Utility.showToast(BloodBankActivity.this,"Please Check Your Internet Connection !");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        bloodBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the full bloodBankList, so deleting characters brings
                // back entries that an earlier query removed.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bloodBankRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(BloodBankActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Indexes shownBankList, the same list last passed to the adapter, so a filtered
                // row dials its own bank.
                intent.setData(Uri.parse("tel:"+shownBankList.get(position).getBankContact()));
                startActivity(intent);

            }
        }));



    }

    /**
     * Case-insensitive substring match on bank names under the default locale; empty text keeps
     * every entry. Only the adapter and the row taps see the filtered list, so bloodBankList stays
     * whole and each new query filters the full set.
     */
    void filter(String text){
        // For example, "City" becomes "city", so a bank named "Central City Blood Centre" matches.
        String searchText = text.toLowerCase(Locale.getDefault());
        List<BloodBankList> filteredList = new ArrayList();
        for(BloodBankList d: bloodBankList){
            //if the existing elements contains the search input
            if(d.getBankName().toLowerCase(Locale.getDefault()).contains(searchText)){
                //adding the element to filtered list
                filteredList.add(d);
            }
        }
        //calling a method of the adapter class and passing the filtered list
        shownBankList = filteredList;
        bloodBankRecyclerAdapter.updateList(filteredList);
    }
    private void initializeCityList() {
        // The city list comes from the shared Singleton, so it holds whatever another screen
        // stored there earlier.
        this.cityObjectList=Singleton.getInstance(getApplicationContext()).getCityList();

        for (int i = 0; i < cityObjectList.size(); i++) {
            cityList.add(cityObjectList.get(i).getCityTitle());
            // Preselects the member's city. For example, if the third city's code matches,
            // selectedCity becomes 2. If several cities match, the last one wins.
            if(cityObjectList.get(i).getCityCode().equals(Singleton.getInstance(getApplicationContext()).getMemberModel().getCityCode()))
            {
                selectedCity=i;
            }
        }
        bloodBankCity.setSelection(selectedCity);
        // The adapter already holds cityList, so a notify is enough to show the added titles.
        cityAdaptor.notifyDataSetChanged();
    }
    private void apiRequestForBloodBankList()
    {
        // Turns the spinner position into the server's city code. For example, position 2 sends
        // cityObjectList.get(2)'s code.
        String cityCode=cityObjectList.get(selectedCity).getCityCode().toString();
        bloodBankHit = RestClient.getInstance().getApiService().searchBloodBank(cityCode);

        // The call runs in the background, and Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch the views.
        bloodBankHit.enqueue(new Callback<BloodBankModel>() {
            @Override
            public void onResponse(Call<BloodBankModel> call, Response<BloodBankModel> response) {

                if (response.body() != null)
                {

                    // Status 1 carries the bank list. Every other status shows the server's
                    // message in a dialog.
                    switch (response.body().getStatus())
                    {
                        case 1:
                            // Cleared first so that the previous city's banks do not mix into the
                            // new result.
                            bloodBankList.clear();
                            bankObjectList=response.body().getBloodBankList();
                            // An empty result only shows a toast. The code still runs through, so
                            // the re-filter below empties the shown list.
                            if(bankObjectList.size()==0)
                            {
                                Utility.showToast(BloodBankActivity.this,"No Blood Banks Saved");
                            }
                            for(int i=0;i<bankObjectList.size();i++)
                            {
                                // Each entry is copied into a new object that holds only the name
                                // and the contact number.
                                bloodBank=new BloodBankList();
                                bloodBank.setBankName(bankObjectList.get(i).getBankName());
                                bloodBank.setBankContact(bankObjectList.get(i).getBankContact());
                                bloodBankList.add(bloodBank);
                            }
                            // The adapter may hold an earlier filtered copy: the name box's text
                            // is applied to the new city's list.
                            filter(bloodBankName.getText().toString());
                            break;

                        case 2:
                            alert.showAlertDialog(BloodBankActivity.this, response.body().getMessage(), "Alert !");
                            break;
                        default:
                            alert.showAlertDialog(BloodBankActivity.this, response.body().getMessage(), "Alert !");
                            break;
                    }
                } else {
                    // Retrofit returns a null body for responses that are not successful or are
                    // empty, so these get a generic alert.
                    alert.showAlertDialog(BloodBankActivity.this, "Something went wrong", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<BloodBankModel> call, Throwable t) {

                // Reached when the request cannot complete or the reply cannot be parsed into
                // BloodBankModel.
                alert.showAlertDialog(BloodBankActivity.this, "Something went wrong", "Alert !");
            }
        });
    }

    public View.OnClickListener clickListener;

    @Override
    public void onBackPressed() {
        // Closes this screen and returns to whichever activity is below it on the back stack.
        finish();
    }
}
