/*
 * Lets the signed-in member change their password. On a button tap the new password is validated
 * and matched against the confirmation. If the device is online, a progress dialog opens and a
 * Retrofit call sends the member id with the old and new passwords. The asynchronous callback
 * closes that dialog on every outcome and shows a success or error alert. The shared AlertDialog
 * field ties the two halves together, since the dialog opened in the click handler is closed in
 * the callback.
 */
package com.teltevia.bloodforlife.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;
import com.teltevia.bloodforlife.utils.Validations;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment
{
    /**
     * hideProgressDialog in the callbacks acts on this same object that showed the dialog.
     */
    AlertDialog alert=new AlertDialog();
    Button changePassword;
    EditText oldPassword,newPassword,confirmPassword;
    Call<ResponseModel> changePasswordHit;
    private View rowView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle("Change Password");
        rowView = inflater.inflate(R.layout.fragment_change_password, container, false);
        // initialize must run first, because addListeners uses the button it looks up.
        initialize();
        addListeners();


        return rowView;

    }
    private void initialize()
    {
        oldPassword=(EditText)rowView.findViewById(R.id.old_password);
        newPassword=(EditText)rowView.findViewById(R.id.new_password);
        confirmPassword=(EditText)rowView.findViewById(R.id.confirm_password);
        changePassword=(Button)rowView.findViewById(R.id.change_password_button);
    }

    private void addListeners()
    {
        changePassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The old password gets no local check, and && skips matchPassword when
                // validatePassword fails.
                if (Validations.validatePassword(newPassword)&&Validations.matchPassword(newPassword,confirmPassword))
                {

                    // An offline tap shows an alert and sends nothing, and no progress dialog is
                    // opened.
                    if (Utility.isNetworkAvailable(getActivity().getApplicationContext())) {
                        alert.showProgressDialog(getActivity());
                        apiRequestForChangePassword();

                    } else {
                        alert.showAlertDialog(getActivity(), "Please Check Your Internet Connection", "Network Alert !");
                    }
                }
            }
        });
    }

    private void apiRequestForChangePassword()
    {
        // The member id comes from the member model held by Singleton, so a member must be loaded
        // there before this screen is used.
        String id=Singleton.getInstance(getContext()).getMemberModel().getMemberId().toString();
        String oldPass=oldPassword.getText().toString();
        String newPass=newPassword.getText().toString();
        changePasswordHit= RestClient.getInstance().getApiService().changePassword(id,oldPass,newPass);
        changePasswordHit.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response)
            {
                // Retrofit leaves body() null for a non-2xx reply or an empty body, and both land
                // in the generic error branch.
                if (response.body() != null)
                {

                    switch (response.body().getStatus())
                    {
                        case 1:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(getActivity(), "Password Changed Successfully", "Great !");

                            break;

                        // Status 2 and any other status besides 1 are handled alike: the server's
                        // message is shown.
                        case 2:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(getActivity(), response.body().getMessage().toString(), "Alert !");

                            break;
                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(getActivity(), response.body().getMessage().toString(), "Alert !");

                    }
                }
                else
                {
                    alert.hideProgressDialog();
                    alert.showAlertDialog(getActivity(), "Something Went Wrong ! ", "Alert !");
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t)
            {
                    // Reached on a network error or when the reply cannot be converted, and the
                    // dialog is still closed here.
                    alert.hideProgressDialog();
                    alert.showAlertDialog(getActivity(), "Something Went Wrong ! ", "Alert !");
                
            }
        });
    }



}
