/*
 * Fills a read-only profile screen from the member model cached in the Singleton, with no network
 * request; each value is fetched again through Singleton.getInstance(getContext()). onCreateView
 * runs initialize, which binds and fills the views, before addListeners, which needs the edit
 * button bound. The member type code chooses the label shown and, for a receiver, hides the
 * available date, last donation date and foundation views. The edit button opens the edit screen
 * only when a network is available.
 */
package com.teltevia.bloodforlife.fragments;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.EditProfileActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

public class ProfileFragment extends Fragment {
    View rowView;
    FloatingActionButton editButton;
    TextView memberType, phoneNumber, memberName, areaName, cityName, dateOfBirth, lastDonationDate,
            foundationName,emailAddress, bloodGroup, availableOnDate;
    /**
     * Used by the edit button's handler to report a missing connection.
     */
    AlertDialog alert = new AlertDialog();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle("Profile");
        rowView = inflater.inflate(R.layout.fragment_profile, container, false);
        initialize();
        addListeners();
        return rowView;
    }

    private void initialize()
    {
        memberType=(TextView)rowView.findViewById(R.id.member_type);
        phoneNumber=(TextView)rowView.findViewById(R.id.phone_number);
        // The phone number view is filled from getMemberId, not from a separate mobile field.
        phoneNumber.setText(Singleton.getInstance(getContext()).getMemberModel().getMemberId());
        memberName=(TextView)rowView.findViewById(R.id.member_name);
        // Joins first name, a space and last name; a null last name prints as "null", while a null
        // first name throws because concat is called on it.
        memberName.setText(Singleton.getInstance(getContext()).getMemberModel().getMemberFirstName().concat(" "+Singleton.getInstance(getContext()).getMemberModel().getMemberLastName()));
        foundationName=(TextView)rowView.findViewById(R.id.foundation_name);
        foundationName.setText(Singleton.getInstance(getContext()).getMemberModel().getFoundationName());
        emailAddress=(TextView)rowView.findViewById(R.id.email_address);
        emailAddress.setText(Singleton.getInstance(getContext()).getMemberModel().getMemberEmail());
        cityName=(TextView)rowView.findViewById(R.id.city_name);
        cityName.setText(Singleton.getInstance(getContext()).getMemberModel().getCityTitle());
        areaName=(TextView)rowView.findViewById(R.id.area_name);
        areaName.setText(Singleton.getInstance(getContext()).getMemberModel().getAreaTitle());
        bloodGroup=(TextView)rowView.findViewById(R.id.blood_group);
        bloodGroup.setText(Singleton.getInstance(getContext()).getMemberModel().getBloodgroupName());

        // Dates are shown without their trailing 9-character time part
        dateOfBirth=(TextView)rowView.findViewById(R.id.date_of_birth);
        // When a date is null the view keeps its layout text.
        if(Singleton.getInstance(getContext()).getMemberModel().getMemberDateOfBirth()!=null)
        {
            // A 19-character value keeps its first 10 characters; a value shorter than 9
            // characters throws StringIndexOutOfBoundsException.
            dateOfBirth.setText(Singleton.getInstance(getContext()).getMemberModel().getMemberDateOfBirth().substring(0,Singleton.getInstance(getContext()).getMemberModel().getMemberDateOfBirth().length()-9));
        }
        lastDonationDate=(TextView)rowView.findViewById(R.id.last_donation_date);
        if(Singleton.getInstance(getContext()).getMemberModel().getLastDonationDate()!=null)
        {
            // Same trimming as the date of birth: the last 9 characters are dropped.
            lastDonationDate.setText(Singleton.getInstance(getContext()).getMemberModel().getLastDonationDate().substring(0,Singleton.getInstance(getContext()).getMemberModel().getLastDonationDate().length()-9));
        }
        availableOnDate=(TextView)rowView.findViewById(R.id.available_date);
        if(Singleton.getInstance(getContext()).getMemberModel().getAvailableOnDate()!=null)
        {
            availableOnDate.setText(Singleton.getInstance(getContext()).getMemberModel().getAvailableOnDate().substring(0,Singleton.getInstance(getContext()).getMemberModel().getAvailableOnDate().length()-9));
        }
        editButton=(FloatingActionButton)rowView.findViewById(R.id.edit_profile_button);

        // equals is called on the model's value, so a null member type throws; "B" and "D" only
        // set the label, and any unknown code shows "Member".
        if(Singleton.getInstance(getContext()).getMemberModel().getMemberType().equals("R"))
        {
            memberType.setText("Receiver");
            // GONE, unlike INVISIBLE, also frees the space these views take in the layout.
            availableOnDate.setVisibility(View.GONE);
            lastDonationDate.setVisibility(View.GONE);
            foundationName.setVisibility(View.GONE);
        }

        else if(Singleton.getInstance(getContext()).getMemberModel().getMemberType().equals("B"))
        {
            memberType.setText("Donor And Receiver");
        }
        else if(Singleton.getInstance(getContext()).getMemberModel().getMemberType().equals("D"))
        {
            memberType.setText("Donor");
        }
        else
        {
            memberType.setText("Member");
        }
    }

    private void addListeners()
    {
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on each tap, so a connection that drops after the screen opens is still
                // caught.
                if(Utility.isNetworkAvailable(getActivity())) {
                    Utility.LaunchActivity(getActivity(), EditProfileActivity.class, false);
                }else
                {
                    alert.showAlertDialog(getActivity(),"No Internet Connection","Alert !");
                }
            }
        });
    }
}
