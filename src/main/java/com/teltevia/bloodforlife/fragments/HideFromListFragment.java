/*
 * Shows and changes whether the signed-in member is hidden from search results. initialize reads
 * the stored flag from the member model in Singleton to set the toggle and the status text. Each
 * later toggle flip sends the new Y or N value to the server through Retrofit while a progress
 * dialog is shown. Only a reply with status 1 updates the status text and copies the value back
 * into the Singleton member model. Other replies and failures just close the dialog and show an
 * alert.
 */
package com.teltevia.bloodforlife.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.ResponseModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HideFromListFragment extends Fragment {

    private View rowView;
    private String value;
    private ToggleButton hideToggle;
    private TextView status;
    /**
     * Holds the value sent with the latest request, and the callback reads it again when the
     * request completes.
     */
    private String hideFromList;
    private Call<ResponseModel> hideHit = null;
    AlertDialog alert = new AlertDialog();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getActivity().setTitle("Hide From Search List");
        rowView = inflater.inflate(R.layout.fragment_hide_from_list, container, false);
        // initialize runs before addListeners, so setting the toggle from the stored flag does not
        // fire the listener and send a request.
        initialize();
        addListeners();
        return rowView;
    }

    public void initialize() {
        hideToggle = (ToggleButton) rowView.findViewById(R.id.toggle);
        status = (TextView) rowView.findViewById(R.id.hidden_status);
        value = Singleton.getInstance(getContext()).getMemberModel().getHideFromList();
        // Only the exact value "Y" counts as hidden, and any other stored value shows the toggle
        // off.
        if (value.equals("Y")) {
            hideToggle.setChecked(true);
            status.setText("Hidden");
        } else {
            hideToggle.setChecked(false);
            status.setText("Not Hidden");
        }

    }

    public void addListeners() {

        hideToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Every toggle sends a request at once. hideFromList keeps the requested state
                // until the reply arrives, and the success message is picked from it.
                if (isChecked) {
                    hideFromList = "Y";

                } else {
                    hideFromList = "N";
                }
                // The dialog opened here is closed by whichever callback branch runs.
                alert.showProgressDialog(getActivity());
                apiRequestForHideFromListHit();

            }
        });
    }

    private void apiRequestForHideFromListHit() {
        // The id comes from the same Singleton member model whose flag is updated on success.
        String id = Singleton.getInstance(getContext()).getMemberModel().getMemberId();
        hideHit = RestClient.getInstance().getApiService().hideFromList(id, hideFromList);
        hideHit.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // On a null body, any status other than 1 or a failure, the toggle stays where the
                // user moved it, while the status text and Singleton keep the old value.
                if (response.body() != null) {
                    switch (response.body().getStatus()) {
                        case 1:
                            alert.hideProgressDialog();
                            // The member held in Singleton follows, so the screen shows the new
                            // state when it is opened again.
                            Singleton.getInstance(getContext()).getMemberModel().setHideFromList(hideFromList);
                            if (hideFromList == "Y") {
                                status.setText("Hidden");
                                alert.showAlertDialog(getActivity(), "Your Name Will Not be shown in Our \nSearch Results Till you un hide it again.", "Hidden");
                            } else {
                                status.setText("Not Hidden");
                                alert.showAlertDialog(getActivity(), "Your Name Will be shown in Our \nSearch Results Now.", "Removed From Hide");
                            }
                            break;

                        // Status 2 and any other status both show the server's message unchanged.
                        case 2:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(getActivity(), response.body().getMessage(), "ALERT !");
                            break;

                        default:
                            alert.hideProgressDialog();
                            alert.showAlertDialog(getActivity(), response.body().getMessage(), "ALERT !");

                    }

                } else {
                    alert.hideProgressDialog();

                    // The body is null when Retrofit gets a non-2xx reply or an empty one.
                    alert.showAlertDialog(getActivity(), "No Response ! \n Please Try Again. Later !", "Something Went Wrong !");
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Called on network errors or when the reply cannot be read.
                alert.hideProgressDialog();

                alert.showAlertDialog(getActivity(), "Please Try Again. Later !", "Something Went Wrong !");
            }
        });
    }
}
