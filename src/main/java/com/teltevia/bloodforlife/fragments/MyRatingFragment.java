/*
 * Loads and shows the signed-in member's rating. onCreateView inflates the layout, binds the
 * views, starts an asynchronous Retrofit request keyed by the member id cached in the Singleton,
 * and wires the remarks button. The pending call is kept in ratingHit so onDestroyView can cancel
 * it. Its callback fills the rating bar and remarks text on status 1, and shows an alert dialog
 * for other statuses, a null body or a request that fails without being canceled.
 */
package com.teltevia.bloodforlife.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.RatingRemarksActivity;
import com.teltevia.bloodforlife.models.ResponseModels.RatingModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRatingFragment extends Fragment {
    View rowView;
    RatingBar rating;
    Button seeRemarks;
    TextView memberName, Remarks;
    /**
     * The project's own dialog helper from utils, one instance reused for every message this
     * screen shows.
     */
    AlertDialog alert = new AlertDialog();
    /**
     * Holds the pending request so onDestroyView can cancel it.
     */
    Call<RatingModel> ratingHit = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle("My Rating");
        rowView = inflater.inflate(R.layout.fragment_my_rating, container, false);

        initialize();
        apiRequestForGetRating();
        // Must follow initialize, which binds seeRemarks; run earlier, setOnClickListener would be
        // called on null.
        addListeners();
        return rowView;
    }
    private void initialize()
    {
        rating =(RatingBar)rowView.findViewById(R.id.rating_status);
        seeRemarks =(Button)rowView.findViewById(R.id.see_rating);
        memberName=(TextView)rowView.findViewById(R.id.member_name);
        Remarks=(TextView)rowView.findViewById(R.id.rating_remarks);
    }
    private void addListeners()
    {
        seeRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts RatingRemarksActivity through the project helper without extras; the
                // boolean's effect is decided inside Utility.LaunchActivity.
                Utility.LaunchActivity(getActivity(), RatingRemarksActivity.class,false);
            }
        });
    }

    private void apiRequestForGetRating(){
        // Reads the member id from the member model held by the Singleton, so that model must
        // already be loaded when this screen opens.
        ratingHit = RestClient.getInstance().getApiService().memberRating
                (Singleton.getInstance(getContext()).getMemberModel().getMemberId());

        // Retrofit on Android posts both callbacks to the main thread, so they can update views
        // directly.
        ratingHit.enqueue(new Callback<RatingModel>() {
            @Override
            public void onResponse(Call<RatingModel> call, Response<RatingModel> response) {
                // Retrofit leaves body null for non-2xx replies, whose content sits in errorBody,
                // so those fall to the generic message.
                if(response.body() != null)
                {
                    {
                        switch (response.body().getStatus())
                        {
                            case 1:
                                rating.setRating(response.body().getRating().intValue());
                                // The word follows the stars just set, so 4.5 shows 4 stars and
                                // " : Very Good". Values outside 1..5, including 0, append none.
                                switch ((int)rating.getRating())
                                {
                                    case 1:
                                        // append adds to whatever text the remarks view already
                                        // holds from the layout instead of replacing it.
                                        Remarks.append(" : Poor");
                                        break;
                                    case 2:
                                        Remarks.append(" : Fair");
                                        break;
                                    case 3:
                                        Remarks.append(" : Good");
                                        break;
                                    case 4:
                                        Remarks.append(" : Very Good");
                                        break;
                                    case 5:
                                        Remarks.append(" : Excellent");
                                        break;
                                }
                                break;
                            // Status 2 and every other value behave alike: the server's message
                            // goes into a dialog.
                            case 2:
                                alert.showAlertDialog(getActivity(),response.body().getMessage().toString(),"Alert !");
                            break;
                            default:
                                alert.showAlertDialog(getActivity(),response.body().getMessage().toString(),"Alert !");
                        }
                    }
                }
                else {
                        alert.showAlertDialog(getActivity(),"Something went wrong !","Alert !");
                        }
            }

            @Override
            public void onFailure(Call<RatingModel> call, Throwable t) {
                // Reached when no usable HTTP response exists, such as a connection error or a
                // body that cannot be parsed, and when onDestroyView canceled the call.
                if (!call.isCanceled()) {
                    alert.showAlertDialog(getActivity(),"Something went wrong !","Alert !");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A canceled call ends in onFailure, whose isCanceled check keeps a dialog from opening
        // after the view is gone; ratingHit is already set during onCreateView, so it is not null
        // here.
        ratingHit.cancel();
    }
}
