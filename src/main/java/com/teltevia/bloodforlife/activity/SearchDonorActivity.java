/*
 * Lets a user pick a city and a blood group, then opens the donor result screen with both.
 * onCreate binds the views and attaches an adapter over the shared cityList. It then loads a
 * banner ad, fills cityList from the city objects held by the Singleton and preselects the
 * member's city, and only then installs the listeners. The spinner listener keeps selectedCity as
 * the code of the chosen city. Each of the eight blood group images stores its own code in
 * selectedBloodGroup and launches SearchDonorResultActivity with group and city as its two extras.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.CityList;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SearchDonorActivity extends AppCompatActivity {

    private Spinner searchDonorCity;
    private ImageView APositive, BPositive, ABPositive, OPositive, ANegative, BNegative, ABNegative, ONegative;
    private AdView mAdView;
    /**
     * Index into cityList of the city to preselect; it stays 0, the first city, when no city code
     * matches the member's.
     */
    int citySelected;
    /**
     * Written by the click and selection listeners and read when a blood group is tapped;
     * selectedCity stays null until the spinner reports a selection.
     */
    String selectedBloodGroup, selectedCity;
    /**
     * Titles shown by the spinner; index i here matches index i in cityObjectList, which lets the
     * selection listener map a position back to a city code.
     */
    ArrayList<String> cityList = new ArrayList<>();
    ArrayAdapter<String> cityAdaptor;
    List<CityList> cityObjectList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_donor);
        initialize();
        initializeAdd();
        initializeCityList();
        // Runs after initializeCityList so the spinner already holds the titles and citySelected
        // points at the member's city.
        searchDonorCity.setSelection(citySelected);
        spinnerListener();
        buttonsListeners();
    }

    private void initializeAdd() {
        // The ads SDK is initialized with the app id before the banner below builds and loads its
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initialize() {

        searchDonorCity = (Spinner) findViewById(R.id.search_city_donor);
        APositive = (ImageView)findViewById(R.id.A_positive);
        BPositive = (ImageView)findViewById(R.id.B_positive);
        ABPositive = (ImageView)findViewById(R.id.AB_positive);
        OPositive = (ImageView)findViewById(R.id.O_positive);
        ANegative = (ImageView)findViewById(R.id.A_negative);
        BNegative = (ImageView)findViewById(R.id.B_negative);
        ABNegative = (ImageView)findViewById(R.id.AB_negative);
        ONegative = (ImageView)findViewById(R.id.O_negative);
        // The adapter wraps this cityList instance itself, so titles added later by
        // initializeCityList appear once notifyDataSetChanged is called; initialize must therefore
        // run before initializeCityList.
        cityAdaptor = new ArrayAdapter<>(SearchDonorActivity.this,R.layout.spinner_row_layout,cityList);
        searchDonorCity.setAdapter(cityAdaptor);

    }

    // Each blood group button passes its server-side group code together with the selected city.
    private void buttonsListeners() {
        APositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping A positive sends "01" as the first extra and the current
                // selectedCity as the second; the other seven images differ only in the code they
                // store.
                selectedBloodGroup = "01";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        BPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "03";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        ABPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "05";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        OPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "07";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        ANegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "02";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        BNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "04";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        ABNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "06";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });

        ONegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBloodGroup = "08";
                Utility.LaunchActivityWith2ExtraValues(SearchDonorActivity.this,SearchDonorResultActivity.class,false,selectedBloodGroup,selectedCity);
            }
        });
    }

    private void spinnerListener() {
        searchDonorCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes cityObjectList directly because cityList was built from it in
                // the same order; the code is turned into a string for the intent extra.
                selectedCity = cityObjectList.get(i).getCityCode().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // Fills the spinner and preselects the logged-in member's city.
    private void initializeCityList() {
        cityObjectList = Singleton.getInstance(getApplicationContext()).getCityList();
        // Titles are appended in cityObjectList order, which keeps spinner positions aligned with
        // city objects; if several cities match the member's code, the last match wins.
        for (int i = 0; i<cityObjectList.size(); i++){
            cityList.add(cityObjectList.get(i).getCityTitle());
            // The member's city code is read from the Singleton again on each pass of the loop.
            if(cityObjectList.get(i).getCityCode().equals(Singleton.getInstance(getApplicationContext()).getMemberModel().getCityCode())){
                citySelected = i;
            }
        }

        // Titles were added to the list directly rather than through the adapter, so the spinner
        // must be told that its data has grown.
        cityAdaptor.notifyDataSetChanged();
    }



}
