/*
 * Lets a signed-in member edit their profile. Text fields are prefilled from the member model held
 * by Singleton, and the city spinner is filled from the Singleton's cached city list. Blood
 * groups, foundations and the areas of the chosen city are fetched over Retrofit, and each is
 * preselected to the member's saved code. Spinner listeners record the chosen positions in the
 * selectedX fields, and saving sends those values through a receiver or donor update; a successful
 * reply replaces the Singleton's member model. The order of calls in onCreate matters, because
 * adapters need the views and initial type, and list filling needs the adapters.
 */
package com.teltevia.bloodforlife.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.AreaList;
import com.teltevia.bloodforlife.models.ResponseModels.AreaModel;
import com.teltevia.bloodforlife.models.ResponseModels.BloodGroupList;
import com.teltevia.bloodforlife.models.ResponseModels.BloodGroupsModel;
import com.teltevia.bloodforlife.models.ResponseModels.CityList;
import com.teltevia.bloodforlife.models.ResponseModels.FoundationList;
import com.teltevia.bloodforlife.models.ResponseModels.FoundationModel;
import com.teltevia.bloodforlife.models.ResponseModels.LoginModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity{
    Spinner editMemberType, cityName, areaName, bloodGroup, foundationCode;
    EditText memberFirstName,memberLastName,emailAddress;
    TextView lastDonationDate,dateOfBirth;
    FloatingActionButton saveButton;
    AlertDialog alert = new AlertDialog ();
    /**
     * memberType is the code ("R", "D" or "B") derived from the type spinner and sent with a
     * receiver update. initmemberType is the type read once at start, and it decides both the save
     * path and whether the type spinner is enabled.
     */
    String memberType,initmemberType;
    /**
     * selectedType records the position last picked in the member type spinner, matching the
     * typeList order.
     */
    int selectedType,typeSelected;
    //datepickerdialoue value
    int Year,Month,Date;

    /**
     * Display strings that back the spinner adapters. Each ArrayAdapter wraps its list object
     * directly, so adding to or clearing these lists and then calling notifyDataSetChanged is what
     * refreshes a spinner.
     */
    ArrayList<String> cityList = new ArrayList<String>();
    ArrayList<String> areaList = new ArrayList<String>();
    ArrayList<String> bloodGroupList = new ArrayList<String>();
    ArrayList<String> foundationList = new ArrayList<String>();
    ArrayList<String> typeList = new ArrayList<String>();

    ArrayAdapter<String> cityAdaptor;
    ArrayAdapter<String> areaAdaptor;
    ArrayAdapter<String> bloodGroupAdapter;
    ArrayAdapter<String> foundationAdapter;
    ArrayAdapter<String> memberTypeAdapter;

    /**
     * Model lists parallel to the display lists. Spinner position i maps to entry i here, which is
     * how a chosen row is turned back into a code when saving.
     */
    List<BloodGroupList> bloodGroupObjectList;
    List<FoundationList> foundationObjectList;
    List<CityList> cityObjectList;
    List<AreaList> areaObjectList;

    /**
     * Positions chosen in each spinner, set by the listeners. The value -1 means no row has been
     * chosen yet, and the update methods check for it before indexing the model lists.
     */
    int selectedCity = -1 ;
    int selectedArea = -1 ;
    int selectedBloodGroup = -1 ;
    int selectedFoundation = -1 ;

    /**
     * Positions of the member's saved city, area, blood group and foundation in the loaded lists,
     * found by matching codes. Each stays 0, the first row, when nothing matches.
     */
    int citySelected,areaSelected,bgSelected,foundationSelected;

    //Retrofit calls
    Call<AreaModel> areaModelCall = null;
    /**
     * Each field keeps the latest Retrofit call of its kind.
     */
    Call<BloodGroupsModel> bloodGroupsModelCall = null;
    Call<FoundationModel> foundationModelCall = null;
    Call<LoginModel> updateReceiverCall = null;
    Call<LoginModel> updateDonorCall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R .layout.activity_edit_profile );
        //Initializatio of values
        initialize ();
        //Addings Adapters
        addAdapters ();
        //Listeners
        addListeners ();

        // Cities come straight from the Singleton cache, with no request. Listeners are attached
        // before this setSelection, so the resulting selection event sets selectedCity and starts
        // the area request for the member's city.
        initializeCityList();
        cityName.setSelection(citySelected);
        // The blood group and foundation requests run side by side, and their replies can arrive
        // in either order; each fills only its own spinner.
        apiRequestForBloodGroupList ();
        apiRequestForFoundationList ();
    }

    private void initialize() {

        // Positions 0, 1 and 2 map to the codes R, D and B both in the type listener and in
        // addAdapters.
        typeList.add( 0, "Receiver" );
        typeList.add( 1, "Donor" );
        typeList.add( 2, "Receiver and Donor" );

        editMemberType = (Spinner) findViewById(R.id.edit_member_type);
        memberFirstName = (EditText) findViewById(R .id.edit_first_name );
        // Name and email are prefilled from the member model stored in Singleton.
        memberFirstName.setText(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberFirstName());
        memberLastName = (EditText) findViewById(R .id.edit_last_name );
        memberLastName.setText(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberLastName());
        emailAddress = (EditText) findViewById(R .id.edit_email_address );
        emailAddress.setText(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberEmail());
        bloodGroup = (Spinner) findViewById ( R .id.edit_blood_group );
        cityName = (Spinner) findViewById ( R .id.edit_city_name );
        areaName = (Spinner) findViewById ( R .id.edit_area_name );

        foundationCode = (Spinner) findViewById ( R .id.edit_foundation_name );
        lastDonationDate = (TextView) findViewById ( R .id.edit_last_donation_date );
        // Null dates are skipped. Otherwise the last nine characters are cut off, so a
        // 19-character stored value is shown as its first 10 characters.
        if (Singleton.getInstance(getApplicationContext()).getMemberModel().getLastDonationDate() != null){
            lastDonationDate.setText(Singleton.getInstance(getApplicationContext()).getMemberModel().getLastDonationDate ().substring ( 0,Singleton.getInstance(getApplicationContext()).getMemberModel().getLastDonationDate ().length () - 9 ));
        }
        dateOfBirth = (TextView) findViewById ( R .id.edit_date_of_birth );
        if(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberDateOfBirth() != null){
            dateOfBirth.setText(Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberDateOfBirth ().substring ( 0,Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberDateOfBirth ().length () - 9 ));
        }

        initmemberType = Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberType();

        saveButton = (FloatingActionButton) findViewById ( R .id.save_profile_button );

    }

    private void addListeners(){
        saveButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Without a network, only an alert is shown and nothing is sent.
                if(Utility.isNetworkAvailable ( EditProfileActivity.this )  ) {
                    // The update path follows the type loaded at start, not the current spinner
                    // value. Both D and B go through the donor update. Any other stored type sends
                    // nothing.
                    if(initmemberType.equals ( "R" )){
                        apiRequestForUpdateReceiver ();
                    }else if( initmemberType.equals ( "D" ) ){
                        apiRequestForUpdateDonor ();
                    }else if(initmemberType.equals ( "B" ) ){
                        apiRequestForUpdateDonor ();
                    }

                }else {
                    alert.showAlertDialog ( EditProfileActivity.this , "No Network Available" , "Alert !" );
                }
            }
        } );

        editMemberType.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (receiver) hides the foundation and last donation fields, since the
                // receiver update sends neither. The other two positions show them again.
                selectedType = position;
                if(position == 0){
                    memberType = "R";
                    foundationCode.setVisibility ( View.GONE );
                    lastDonationDate.setVisibility ( View.GONE );

                }else if (position == 1){
                    memberType = "D";
                    foundationCode.setVisibility ( View.VISIBLE );
                    lastDonationDate.setVisibility ( View.VISIBLE );
                }else{
                    memberType = "B";
                    foundationCode.setVisibility ( View.VISIBLE );
                    lastDonationDate.setVisibility ( View.VISIBLE );
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

        cityName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

                // Each city change fetches that city's areas. selectedCity must be set first,
                // because apiRequestForAreaList reads it to pick the city code.
                selectedCity = pos;
                apiRequestForAreaList();

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        areaName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

                // This position indexes areaObjectList when an update is built.
                selectedArea = pos;


            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Turns the area index back to -1. An update asked for while it is -1 is refused.
                selectedArea = -1 ;

            }
        });

        bloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

                // Indexes bloodGroupObjectList at save time.
                selectedBloodGroup = pos;

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        foundationCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

                // Indexes foundationObjectList, which only the donor update reads.
                selectedFoundation = pos;

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        lastDonationDate.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Both date fields share one picker, which writes the result into whichever
                // TextView was tapped.
                showDatePickerDialogue ( lastDonationDate );

            }
        } );
        dateOfBirth.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                showDatePickerDialogue ( dateOfBirth );

            }
        } );
    }

    private void showDatePickerDialogue(final TextView textField) {

        // The dialog opens on today's date. Calendar's month is zero-based, which is what
        // DatePickerDialog expects as its initial month.
        Calendar currentDate = Calendar.getInstance();
        Year = currentDate.get ( Calendar.YEAR );
        Month = currentDate.get ( Calendar.MONTH );
        Date = currentDate.get ( Calendar.DATE );

        final DatePickerDialog datePickerDialog;

        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // The values are read back from the picker view; they match the callback
                        // arguments.
                        dayOfMonth = view.getDayOfMonth();
                        monthOfYear = view.getMonth() +1; // Needed because January is zero...
                        year = view.getYear();

                        // The text is not zero-padded. A picker month index of 2 and day 5 are
                        // written after the year as "/3/5".
                        textField.setText(year+"/"+monthOfYear+"/"+dayOfMonth);

                    }
                }, Year, Month, Date);

        datePickerDialog.setTitle("Select Your Last Donation Date");
        // Capping the picker at the current time blocks future dates. new Date() here means
        // java.util.Date, because Java looks up type names separately from the int field named
        // Date.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void addAdapters() {

        // Every spinner uses the same row layout, and each adapter starts out showing the
        // still-empty lists, except the type list, which initialize already filled.
        cityAdaptor = new ArrayAdapter<String>(EditProfileActivity.this, R.layout.spinner_row_layout, cityList);
        cityName.setAdapter(cityAdaptor);

        areaAdaptor = new ArrayAdapter<String>(EditProfileActivity.this, R.layout.spinner_row_layout, areaList);
        areaName.setAdapter(areaAdaptor);

        bloodGroupAdapter = new ArrayAdapter<String>(EditProfileActivity.this, R.layout.spinner_row_layout, bloodGroupList);
        bloodGroup.setAdapter(bloodGroupAdapter);

        foundationAdapter = new ArrayAdapter<String>(EditProfileActivity.this, R.layout.spinner_row_layout, foundationList);
        foundationCode.setAdapter(foundationAdapter);

        memberTypeAdapter = new ArrayAdapter<String>(EditProfileActivity.this, R.layout.spinner_row_layout , typeList);
        editMemberType.setAdapter ( memberTypeAdapter );

        // An initial type of R leaves the spinner enabled, so a receiver can switch types, and
        // hides the donor-only fields straight away. B and D lock the spinner on their position.
        // The type listener then fires for the selected row and sets memberType.
        if(initmemberType.equals ( "R" )){
            editMemberType.setSelection ( 0 );
            editMemberType.setEnabled ( true );
            foundationCode.setVisibility ( View.GONE );
            lastDonationDate.setVisibility ( View.GONE );
        }else if (initmemberType.equals ( "B" )){
            editMemberType.setSelection ( 2 );
            editMemberType.setEnabled ( false );
        }else if (initmemberType.equals ( "D" )){
            editMemberType.setSelection ( 1 );
            editMemberType.setEnabled ( false );
        }

        memberTypeAdapter.notifyDataSetChanged ();
    }

    private void initializeCityList(){

        // citySelected ends up as the last index whose code equals the member's city code.
        cityObjectList = Singleton.getInstance(getApplicationContext()).getCityList();

        for(int i=0;i<cityObjectList.size();i++){

            cityList.add(cityObjectList.get(i).getCityTitle());
            if(cityObjectList.get ( i ).getCityCode (  ).equals (Singleton.getInstance(getApplicationContext()).getMemberModel().getCityCode())) {
                citySelected = i;
            }

        }

        // The adapter must already exist here, which is why addAdapters runs before this method.
        cityAdaptor.notifyDataSetChanged();

    }

    private void apiRequestForAreaList() {

        // selectedCity comes from the city listener, so this runs only after a city row is chosen.
        String cityCode = cityObjectList.get(selectedCity).getCityCode().toString();

        areaModelCall = RestClient.getInstance().getApiService().areaList(cityCode);

        // Retrofit on Android delivers these callbacks on the main thread, so spinners are updated
        // directly inside them.
        areaModelCall.enqueue(new Callback<AreaModel>() {
            @Override
            public void onResponse(Call<AreaModel> call, Response<AreaModel> response) {
                if(response.body() != null){
                    // Only status 1 changes the area spinner. Any other status, or a null body,
                    // leaves the previous areas in place without an alert.
                    switch (response.body().getStatus()){

                        case 1:

                            // Clearing first makes a city change replace the areas rather than
                            // append to them.
                            areaList.clear();
                            areaObjectList=response.body().getAreaList();

                            for(int i=0;i<areaObjectList.size();i++){

                                areaList.add(areaObjectList.get(i).getAreaTitle());

                                if(areaObjectList.get ( i ).getAreaCode (  ).equals (Singleton.getInstance(getApplicationContext()).getMemberModel().getAreaCode())) {
                                    // If no area in the new list matches the member's area code,
                                    // areaSelected keeps its value from the previous load, or 0
                                    // the first time.
                                    areaSelected = i;
                                }

                            }

                            areaAdaptor.notifyDataSetChanged();
                            // This selection event sets selectedArea through the area listener.
                            areaName.setSelection(areaSelected);

                            break;
                        default:

                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<AreaModel> call, Throwable t) {
                alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert !");
            }
        });

    }


    private void apiRequestForBloodGroupList() {

        bloodGroupsModelCall = RestClient.getInstance().getApiService().bloodGroupsList();

        bloodGroupsModelCall.enqueue(new Callback<BloodGroupsModel>() {
            @Override
            public void onResponse(Call<BloodGroupsModel> call, Response<BloodGroupsModel> response) {
                if(response.body() != null){
                    switch (response.body().getStatus()){

                        case 1:
                            // This list is not cleared before filling, because onCreate requests
                            // blood groups only once.
                            bloodGroupObjectList = response.body().getBloodGroupList();

                            for(int i=0;i<bloodGroupObjectList.size();i++){

                                bloodGroupList.add(bloodGroupObjectList.get(i).getBloodgroupName());

                                if(bloodGroupObjectList.get ( i ).getBloodgroupCode ().equals (Singleton.getInstance(getApplicationContext()).getMemberModel().getBloodgroupCode())) {
                                    bgSelected = i;
                                }

                            }

                            bloodGroupAdapter.notifyDataSetChanged();
                            // Preselects the member's saved blood group, or the first row if none
                            // matched; the listener then sets selectedBloodGroup.
                            bloodGroup.setSelection(bgSelected);

                            break;
                        default:

                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<BloodGroupsModel> call, Throwable t) {
                alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert !");
            }
        });


    }

    private void apiRequestForFoundationList() {

        foundationModelCall = RestClient.getInstance().getApiService().foundationList();

        foundationModelCall.enqueue(new Callback<FoundationModel>() {
            @Override
            public void onResponse(Call<FoundationModel> call, Response<FoundationModel> response) {
                if(response.body() != null){
                    switch (response.body().getStatus()){

                        case 1:
                            foundationObjectList = response.body().getFoundationList();

                            for(int i=0;i<foundationObjectList.size();i++){

                                foundationList.add(foundationObjectList.get(i).getFoundationName());

                                // The member's foundation code is matched the same way as blood
                                // groups; with no match the first foundation is preselected.
                                if(foundationObjectList.get ( i ).getFoundationCode().equals (Singleton.getInstance(getApplicationContext()).getMemberModel().getFoundationCode())) {
                                    foundationSelected= i;
                                }

                            }

                            foundationAdapter.notifyDataSetChanged();
                            // The listener fires from this selection and sets selectedFoundation,
                            // which the donor update checks.
                            foundationCode.setSelection(foundationSelected);

                            break;
                        default:

                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<FoundationModel> call, Throwable t) {
                alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert !");
            }
        });

    }

    private void apiRequestForUpdateReceiver(){

        // Every list must be loaded and every spinner must have a selection: a spinner keeps -1
        // until its list has come.
        if (selectedBloodGroup == -1 || selectedCity == -1 || selectedArea == -1) {
            alert.showAlertDialog(EditProfileActivity.this, "The Lists Are Not Loaded Yet !", "Alert !");
            return;
        }
        // The member id comes from the stored model. The date of birth is sent as displayed,
        // either the trimmed stored value or the picker's year/month/day text.
        String id = Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberId() ;
        String firstName = memberFirstName.getText().toString();
        String lastName = memberLastName.getText().toString();
        // Codes are looked up by spinner position in the parallel model lists.
        String bloodGrp = bloodGroupObjectList.get(selectedBloodGroup).getBloodgroupCode().toString();
        String city= cityObjectList.get(selectedCity).getCityCode().toString();
        String area= areaObjectList.get(selectedArea).getAreaCode().toString();


        String dob =  dateOfBirth.getText().toString();
        String email = emailAddress.getText().toString();

        // The receiver update sends memberType from the spinner, so a receiver may switch to D or
        // B here. Foundation and last donation date are not sent.
        updateReceiverCall = RestClient.getInstance().getApiService().updateReciever ( id ,firstName,lastName ,memberType,area,city,bloodGrp,dob,email);

        updateReceiverCall.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                // Status 1 stores the first member in the reply as the Singleton's member model,
                // so later screens see the new values. Status 2 and any other status show the
                // server's message.
                if(response.body()!=null){

                    switch (response.body().getStatus()){

                        case 1:

                            //changing singleton model for latest updates
                            Singleton.getInstance(getApplicationContext()).setMemberModel(response.body().getMemberModel().get(0));
                            alert.showAlertDialog(EditProfileActivity.this, "Updated Successfully !", "Great !");
                            break;
                        case 2:
                            alert.showAlertDialog(EditProfileActivity.this, response.body().getMessage(), "Alert !");
                            break;
                        default:
                            alert.showAlertDialog(EditProfileActivity.this, response.body().getMessage(), "Alert !");
                            break;
                    }

                }else {
                    alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert !");
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert !");
            }
        });

    }

    private void apiRequestForUpdateDonor(){

        // Besides the receiver checks, a donor update also requires a chosen foundation, since
        // foundationObjectList is indexed below.
        if (selectedBloodGroup == -1 || selectedCity == -1 || selectedArea == -1 || selectedFoundation == -1) {
            alert.showAlertDialog(EditProfileActivity.this, "The Lists Are Not Loaded Yet !", "Alert");
            return;
        }
        String id = Singleton.getInstance(getApplicationContext()).getMemberModel().getMemberId() ;
        String firstName = memberFirstName.getText().toString();
        String lastName = memberLastName.getText().toString();

        String bloodGrp = bloodGroupObjectList.get(selectedBloodGroup).getBloodgroupCode().toString();
        String city= cityObjectList.get(selectedCity).getCityCode().toString();
        String area= areaObjectList.get(selectedArea).getAreaCode().toString();

        String dob =  dateOfBirth.getText().toString();
        String email = emailAddress.getText().toString();
        String lastDonate = lastDonationDate.getText().toString();
        // Donor updates also need the foundation list loaded and a foundation picked, checked above.
        String foundation = foundationObjectList.get(selectedFoundation).getFoundationCode().toString();


        // The donor update sends the last donation date and foundation code, but no member type.
        updateDonorCall = RestClient.getInstance().getApiService().updateDonor ( id ,firstName,lastName ,area,city,bloodGrp,dob,lastDonate,email,foundation);

        updateDonorCall.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                if(response.body()!=null){

                    switch (response.body().getStatus()){

                        case 1:
                            Singleton.getInstance(getApplicationContext()).setMemberModel(response.body().getMemberModel().get(0));

                            // Unlike the receiver path, success shows the server's message instead
                            // of fixed text.
                            alert.showAlertDialog(EditProfileActivity.this, response.body().getMessage(), "Great");
                            break;
                        case 2:
                            alert.showAlertDialog(EditProfileActivity.this, response.body().getMessage(), "Alert");
                            break;
                        default:
                            alert.showAlertDialog(EditProfileActivity.this, response.body().getMessage(), "Alert");
                            break;
                    }

                }else {
                    alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert");
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                alert.showAlertDialog(EditProfileActivity.this, "Something Went Wrong !", "Alert");
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and explicitly launches MainActivity instead of relying on the
        // default back navigation.
        finish();
        Utility.LaunchActivity(EditProfileActivity.this, MainActivity.class, true);
    }


}
