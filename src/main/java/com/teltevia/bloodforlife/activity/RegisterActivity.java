/*
 * Runs a registration screen that signs up a donor or a receiver through a REST service and then
 * opens OTPActivity with the entered member id. onCreate reads the member type from the launching
 * intent, shows one of two scrolling forms, binds shared adapters to the spinners, then fills
 * cities from the Singleton cache and fetches blood groups from the server. Picking a donor city
 * fetches that city's areas. Spinner listeners store selected positions in index fields, and the
 * register requests later use them to look up codes in the matching model lists. Each Retrofit
 * call is kept in a field so onDestroy can cancel it.
 */
package com.teltevia.bloodforlife.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.AreaList;
import com.teltevia.bloodforlife.models.ResponseModels.AreaModel;
import com.teltevia.bloodforlife.models.ResponseModels.BloodGroupList;
import com.teltevia.bloodforlife.models.ResponseModels.BloodGroupsModel;
import com.teltevia.bloodforlife.models.ResponseModels.CityList;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;
import com.teltevia.bloodforlife.utils.Validations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the form views, three pairs of display lists and model lists, and the Retrofit calls in
 * flight.
 */
public class RegisterActivity extends AppCompatActivity {

    private ScrollView donorLayout, receiverLayout;

    EditText donorFirstName, donorLastName, donorMemberId, donorPassword, donorConfirmPassword;
    EditText receiverFirstName, receiverLastName, receiverMemberId, receiverPassword, receiverConfirmPassword;
    RadioButton notDonated;
    TextView lastDonationDate;
    private Spinner donorAreaName, donorCityName, donorBloodGroup, receiverCityName, receiverBloodGroup;

    private Button registerDonorButton, registerReceiverButton;
    /**
     * Kept so onDestroy can cancel a call still running; each field holds only the latest call of
     * its kind, since a new area request replaces areaHit.
     */
    private Call<ResponseModel> receiverHit = null, donorHit = null;
    private Call<AreaModel> areaHit = null;
    private Call<BloodGroupsModel> bloodGroupHit = null;
    ArrayAdapter<String> cityAdaptor;
    ArrayAdapter<String> areaAdaptor;
    ArrayAdapter<String> bloodGroupAdapter;
    /**
     * Each model list lines up with the title list of the same name below, index for index, so a
     * spinner position picks the model whose code is sent.
     */
    List<CityList> cityObjectList;
    List<AreaList> areaObjectList;
    List<BloodGroupList> bloodGroupObjectList;
    /**
     * These exact list objects are handed to the adapters, so they are filled and cleared in place
     * and the adapter is notified, never replaced.
     */
    ArrayList<String> cityList = new ArrayList<>();
    ArrayList<String> areaList = new ArrayList<>();
    ArrayList<String> bloodGroupList = new ArrayList<>();
    /**
     * Set once in onCreate to "R", "D" or "B" and sent with either registration.
     */
    String memberType;
    /**
     * -1 means no area is chosen, and the donor check refuses to submit while it holds; it stays
     * -1 until the area spinner reports a selection.
     */
    int selectedArea = -1;
    /**
     * Ints default to 0, so until a spinner reports a choice the first entry of each list is used;
     * both forms' spinners write these same fields.
     */
    int selectedCity, selectedBloodGroup;

    /**
     * Today's date, refreshed each time the picker opens and used as its start date; Month is
     * zero-based, as Calendar returns it.
     */
    int Year;
    int Month;
    int Date;

    private AdView mAdView;

    /**
     * The same instance shows the progress dialog on submit and hides it in the register
     * callbacks.
     */
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because every findViewById there looks inside
        // it.
        setContentView(R.layout.activity_register);
        initialize();
        // "Reciever" selects the receiver form; "Both" and any other value select the donor form,
        // differing only in the member type sent.
        String returnValue = getIntent().getStringExtra(AlarmClock.EXTRA_MESSAGE);
        initializeAdd();
        // The adapters must exist before initializeCityList and the blood group callback call
        // notifyDataSetChanged on them.
        addAdapters();
        if (returnValue.equals("Reciever")) {
            donorLayout.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
            memberType = "R";
        } else {
            donorLayout.setVisibility(View.VISIBLE);
            receiverLayout.setVisibility(View.GONE);
            if (returnValue.equals("Both")) {
                memberType = "B";
            } else {
                memberType = "D";
            }
        }
        // initializeCityList runs after the listeners are attached, so filling the cities gives
        // the donor city spinner a first selection, which in turn requests the areas of the first
        // city.
        addListeners();
        initializeCityList();
        // Blood groups arrive asynchronously; until they do, bloodGroupObjectList is null and both
        // register buttons refuse to submit.
        apiRequestForBloodGroupList();
    }

    private void addAdapters() {
        // One city adapter and one blood group adapter each serve both forms' spinners, so a
        // single fill shows in both; areas exist only on the donor form.
        cityAdaptor = new ArrayAdapter<String>(this, R.layout.spinner_row_layout, cityList);
        donorCityName.setAdapter(cityAdaptor);
        receiverCityName.setAdapter(cityAdaptor);
        areaAdaptor = new ArrayAdapter<String>(this, R.layout.spinner_row_layout, areaList);
        donorAreaName.setAdapter(areaAdaptor);
        bloodGroupAdapter = new ArrayAdapter<String>(this, R.layout.spinner_row_layout, bloodGroupList);
        donorBloodGroup.setAdapter(bloodGroupAdapter);
        receiverBloodGroup.setAdapter(bloodGroupAdapter);
    }

    /**
     * Starts the mobile ads SDK and loads a banner into the layout's adView; it does not touch the
     * form.
     */
    private void initializeAdd() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initialize() {
        donorLayout = (ScrollView) findViewById(R.id.donor_layout);
        receiverLayout = (ScrollView) findViewById(R.id.reciever_layout);
        notDonated = (RadioButton) findViewById(R.id.not_donated);
        // Starts unchecked so the date field stays empty until the user picks a date or checks
        // this button.
        notDonated.setChecked(false);
        donorFirstName = (EditText) findViewById(R.id.donor_first_name);
        donorLastName = (EditText) findViewById(R.id.donor_last_name);
        donorMemberId = (EditText) findViewById(R.id.donor_member_id);
        donorAreaName = (Spinner) findViewById(R.id.donor_area_name);
        donorCityName = (Spinner) findViewById(R.id.donor_city_name);
        donorBloodGroup = (Spinner) findViewById(R.id.donor_blood_group);
        donorConfirmPassword = (EditText) findViewById(R.id.donor_confirm_password);
        donorPassword = (EditText) findViewById(R.id.donor_password);
        lastDonationDate = (TextView) findViewById(R.id.last_donation_date);
        receiverFirstName = (EditText) findViewById(R.id.reciever_first_name);
        receiverLastName = (EditText) findViewById(R.id.reciever_last_name);
        receiverMemberId = (EditText) findViewById(R.id.reciever_member_id);
        receiverCityName = (Spinner) findViewById(R.id.reciever_city_name);
        receiverBloodGroup = (Spinner) findViewById(R.id.reciever_blood_group);
        receiverConfirmPassword = (EditText) findViewById(R.id.reciever_confirm_password);
        receiverPassword = (EditText) findViewById(R.id.reciever_password);
        registerReceiverButton = (Button) findViewById(R.id.reciever_register_button);
        registerDonorButton = (Button) findViewById(R.id.donor_register_button);
    }

    private void addListeners() {
        registerDonorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure. The donor's blood group
                // and city spinners are not checked. They rely on the spinner having selected a
                // position, so only the arrival of the blood groups is checked.
                if (Validations.emptyTextView(donorFirstName)
                        && Validations.emptyTextView(donorLastName) &&
                        Validations.validateMobileNumber(donorMemberId)
                        && Validations.validatePassword(donorPassword)
                        && Validations.matchPassword(donorPassword, donorConfirmPassword)
                        && Validations.emptyString(lastDonationDate) && selectedArea != -1 && bloodGroupObjectList != null) {
                    // The network is checked only after all input passes; the progress dialog
                    // opened here is closed by the request's callbacks, not by this listener.
                    if (Utility.isNetworkAvailable(getApplicationContext())) {
                        alert.showProgressDialog(RegisterActivity.this);
                        apiRequestForRegisterDonor();
                    } else {
                        alert.showAlertDialog(RegisterActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                    }
                } else {
                    Utility.showToast(RegisterActivity.this, "Invalid Input");
                }
            }
        });

        registerReceiverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the donor form, the receiver form checks its city and blood group
                // spinners, which pass while empty, so their lists are checked too. It has no area
                // or donation date.
                if (Validations.emptyTextView(receiverFirstName) &&
                        Validations.emptyTextView(receiverLastName) &&
                        Validations.validatePassword(receiverPassword) &&
                        Validations.validateMobileNumber(receiverMemberId) &&
                        Validations.matchPassword(receiverPassword, receiverConfirmPassword)
                        && Validations.validateSpinner(receiverCityName) && Validations.validateSpinner(receiverBloodGroup)
                        && !cityObjectList.isEmpty() && bloodGroupObjectList != null) {
                    // Same flow as the donor button, but it sends the receiver request, which
                    // reads only the city and blood group indexes.
                    if (Utility.isNetworkAvailable(getApplicationContext())) {
                        alert.showProgressDialog(RegisterActivity.this);
                        apiRequestForRegisterReciever();
                    } else {
                        alert.showAlertDialog(RegisterActivity.this, "Please Check Your Internet Connection", "Network Alert !");
                    }
                } else {
                    Utility.showToast(RegisterActivity.this, "invalid input");
                }
            }
        });

        donorAreaName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The index apiRequestForRegisterDonor uses to read areaObjectList.
                selectedArea = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedArea = -1;
            }
        });

        donorBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Shares selectedBloodGroup with the receiver spinner; only one form is visible
                // per screen, so the visible one sets the value.
                selectedBloodGroup = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        donorCityName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The new index must be stored before the area request, which reads it to pick the
                // city code; for example, position 2 sends cityObjectList.get(2)'s code.
                selectedCity = position;
                apiRequestForAreaList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        notDonated.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Checking fills the date field with a fixed date string, so lastDonationDate
                    // is no longer empty and the picker is not needed.
                    lastDonationDate.setText("2017/01/01");
                } else {
                    lastDonationDate.setText("");
                    lastDonationDate.setEnabled(true);
                    // Unchecking empties the field, so its "Select Date" hint shows again and the
                    // user has to pick a real date.
                    notDonated.setChecked(false);
                }
            }
        });

        lastDonationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker writes the chosen date back into this same field.
                showDatePickerDialogue(lastDonationDate);
            }
        });

        receiverBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedBloodGroup = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        receiverCityName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedCity = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showDatePickerDialogue(final TextView textField) {
        // Get Current Date
        Calendar c = Calendar.getInstance();
        // Calendar's month is zero-based, which is what DatePickerDialog expects for its start
        // date.
        Year = c.get(Calendar.YEAR);
        Month = c.get(Calendar.MONTH);
        Date = c.get(Calendar.DATE);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear,
                                  int selectedmonth, int selectedday) {
                // Reads the picker rather than the callback arguments; getMonth is zero-based, so
                // +1 gives the calendar month.
                int day = datepicker.getDayOfMonth();
                int month = datepicker.getMonth() + 1;
                int year = datepicker.getYear();
                // Parts are not zero-padded: month index 2 and day 5 give the year followed by
                // "/3/5".
                textField.setText(year + "/" + month + "/" + day);
            }
        }, Year, Month, Date);
        datePickerDialog.setTitle("Select Your Last Donation Date");
        // Caps the picker at the current moment, so no future donation date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        datePickerDialog.show();
    }

    private void initializeCityList() {
        // Cities come from the app-wide Singleton cache, not the network, so they are ready within
        // onCreate; the loop copies titles in order so positions match cityObjectList.
        cityObjectList = Singleton.getInstance(getApplicationContext()).getCityList();
        for (int i = 0; i < cityObjectList.size(); i++) {
            cityList.add(cityObjectList.get(i).getCityTitle());
        }
        cityAdaptor.notifyDataSetChanged();
    }

    private void apiRequestForAreaList() {
        // Uses the city at selectedCity, so it relies on the city listener having set that index
        // first.
        String cityCode = cityObjectList.get(selectedCity).getCityCode().toString();
        areaHit = RestClient.getInstance().getApiService().areaList(cityCode);
        // Asynchronous; Retrofit on Android delivers the callback on the main thread, where the
        // adapter can be updated.
        areaHit.enqueue(new Callback<AreaModel>() {

            @Override
            public void onResponse(Call<AreaModel> call, Response<AreaModel> response) {
                if (response.body() != null) {
                    // Only status 1 changes anything; any other status or a null body leaves the
                    // previous areas in the spinner.
                    switch (response.body().getStatus()) {
                        case 1:
                            // Cleared in place because areaAdaptor holds this same ArrayList; the
                            // titles are then copied in the order of areaObjectList.
                            areaList.clear();
                            areaObjectList = response.body().getAreaList();
                            for (int i = 0; i < areaObjectList.size(); i++) {
                                areaList.add(areaObjectList.get(i).getAreaTitle());
                            }
                            areaAdaptor.notifyDataSetChanged();
                            break;

                    }
                }
            }

            @Override
            public void onFailure(Call<AreaModel> call, Throwable t) {
                // Only real failures show an alert; a cancel comes from onDestroy and is ignored.
                if (!call.isCanceled()) {
                    alert.showAlertDialog(RegisterActivity.this, "Something went wrong !", "Alert");
                }
            }
        });
    }

    private void apiRequestForBloodGroupList() {
        bloodGroupHit = RestClient.getInstance().getApiService().bloodGroupsList();
        bloodGroupHit.enqueue(new Callback<BloodGroupsModel>() {
            @Override
            public void onResponse(Call<BloodGroupsModel> call, Response<BloodGroupsModel> response) {
                if (response.body() != null) {
                    switch (response.body().getStatus()) {
                        case 1:
                            // Assigning this list is what lets both register buttons pass their
                            // blood group check.
                            bloodGroupObjectList = response.body().getBloodGroupList();

                            // Appends without clearing; this request is made once per onCreate.
                            for (int i = 0; i < bloodGroupObjectList.size(); i++) {
                                bloodGroupList.add(bloodGroupObjectList.get(i).getBloodgroupName());
                            }
                            bloodGroupAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<BloodGroupsModel> call, Throwable t) {
                if (!call.isCanceled()) {
                    alert.showAlertDialog(RegisterActivity.this, "Something went wrong !", "Alert");
                }
            }
        });
    }

    private void apiRequestForRegisterDonor() {
        // memberSince is today's device date in yyyy-MM-dd form, while lastDonDate keeps the
        // picker's year/month/day text.
        String memberSince = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String id = donorMemberId.getText().toString();
        String password = donorPassword.getText().toString();
        String firstName = donorFirstName.getText().toString();
        String lastName = donorLastName.getText().toString();
        // Each code is read from the model at the stored spinner position; for example,
        // selectedArea 3 sends areaObjectList.get(3)'s area code.
        String areaCode = areaObjectList.get(selectedArea).getAreaCode().toString();
        String cityCode = cityObjectList.get(selectedCity).getCityCode().toString();
        String bloodgroupCode = bloodGroupObjectList.get(selectedBloodGroup).getBloodgroupCode().toString();
        String lastDonDate = lastDonationDate.getText().toString();
        donorHit = RestClient.getInstance().getApiService().registerDonor(id, password, firstName, lastName, memberType, memberSince, areaCode, cityCode, bloodgroupCode, lastDonDate);
        donorHit.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // A 2xx reply is routed on the body's status field; any other HTTP status shows a
                // generic alert.
                if (response.isSuccessful()) {
                    // Status 1 means the member was registered; 2 and every other value show the
                    // server's message. Every branch hides the progress dialog first.
                    switch (response.body().getStatus()) {
                        case 1:
                            alert.hideProgressDialog();
                            Utility.showToast(RegisterActivity.this, "User Registered");
                            // The member id is read again from the field when the reply arrives
                            // and handed to the OTP screen.
                            Utility.LaunchActivityWithExtraValue(RegisterActivity.this, OTPActivity.class, true, donorMemberId.getText().toString());
                            break;
                        case 2:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(RegisterActivity.this, response.body().getMessage().toString(), "Alert");
                            break;
                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(RegisterActivity.this, response.body().getMessage().toString(), "Alert");
                            break;
                    }
                } else {
                    alert.hideProgressDialog();
                    alert.showAlertDialog(RegisterActivity.this, "Something went wrong !", "Alert");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Returns before hiding the dialog, since a cancel means the screen is being
                // destroyed.
                if (call.isCanceled()) {
                    return;
                }
                alert.hideProgressDialog();
                alert.showAlertDialog(RegisterActivity.this, "Something went wrong !", "Alert");
            }
        });
    }

    private void apiRequestForRegisterReciever() {
        String memberSince = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String id = receiverMemberId.getText().toString();
        String password = receiverPassword.getText().toString();
        String firstName = receiverFirstName.getText().toString();
        String lastName = receiverLastName.getText().toString();
        // Sends no area or donation date, since the receiver form has neither.
        String cityCode = cityObjectList.get(selectedCity).getCityCode().toString();
        String bloodgroupCode = bloodGroupObjectList.get(selectedBloodGroup).getBloodgroupCode().toString();
        receiverHit = RestClient.getInstance().getApiService().registerReciever(id, password, firstName, lastName, memberType, memberSince, cityCode, bloodgroupCode);
        receiverHit.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Retrofit gives a parsed body only for 2xx replies, so this check routes like the
                // donor's isSuccessful check.
                if (response.body() != null) {
                    switch (response.body().getStatus()) {
                        case 1:
                            alert.hideProgressDialog();
                            // Unlike the donor path, no toast is shown; the OTP screen gets the
                            // receiver's member id.
                            Utility.LaunchActivityWithExtraValue(RegisterActivity.this, OTPActivity.class, true, receiverMemberId.getText().toString());
                            break;
                        case 2:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(RegisterActivity.this, response.body().getMessage().toString(), "Alert");
                            break;
                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(RegisterActivity.this, response.body().getMessage().toString(), "Alert");
                            break;
                    }
                } else {
                    alert.hideProgressDialog();
                    alert.showAlertDialog(RegisterActivity.this, "Something went wrong !", "Alert");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                alert.hideProgressDialog();
                alert.showAlertDialog(RegisterActivity.this, "Something went wrong !", "Alert");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply that comes after the screen is gone is dropped: each call ends in onFailure as
        // canceled, which shows nothing.
        for (Call<?> hit : new Call<?>[]{receiverHit, donorHit, areaHit, bloodGroupHit}) {
            // A call that was never made is still null and is skipped.
            if (hit != null) {
                hit.cancel();
            }
        }
    }
}
