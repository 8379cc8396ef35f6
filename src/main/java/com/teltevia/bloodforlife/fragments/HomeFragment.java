/*
 * Builds the home screen: four image buttons that each open a different activity, a banner ad, and
 * an auto-advancing image slider. The slider's pages come from the slider list held by Singleton.
 * A Handler reruns slideTimer every DELAY milliseconds to move one page forward, wrapping from the
 * last page to the first. This continues until onDestroyView removes the pending callback.
 */
package com.teltevia.bloodforlife.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.viewpagerindicator.CirclePageIndicator;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.BloodBankActivity;
import com.teltevia.bloodforlife.activity.EmergencyContactActivity;
import com.teltevia.bloodforlife.activity.SearchDonorActivity;
import com.teltevia.bloodforlife.activity.SearchMemberToRateActivity;
import com.teltevia.bloodforlife.adapter.SliderAdapter;
import com.teltevia.bloodforlife.controller.WrapHeightViewPager;
import com.teltevia.bloodforlife.controller.ZoomOutPageTransformer;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Utility;

public class HomeFragment extends Fragment {

    private View rowView;
    private ImageView searchBloodBank, searchDonor, emergencyContacts, rateDonor;
    private CirclePageIndicator pageIndicator;
    AlertDialog alert = new AlertDialog();
    private WrapHeightViewPager mPager;
    /**
     * Milliseconds between automatic slide changes.
     */
    private final int DELAY = 5000;
    /**
     * Created in initiateSlider, and onDestroyView assumes it exists, so initiateSlider must have
     * run.
     */
    private Handler mHandler;
    private SliderAdapter adapter;
    private AdView mAdView;
    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rowView = inflater.inflate(R.layout.fragment_home, container, false);
        getActivity().setTitle("Home");
        // init must run first, because addListeners and initiateSlider use the views it looks up,
        // including the page indicator.
        init();
        initializeAdd();
        addListeners();
        initiateSlider();
        return rowView;
    }

    private void initializeAdd()
    {
        // The Mobile Ads SDK is initialized before the banner makes its first ad request.
        MobileAds.initialize(getActivity(),
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) rowView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
    }
    private void init()
    {
        pageIndicator = (CirclePageIndicator) rowView.findViewById(R.id.circular_page_indicator);
        searchBloodBank = (ImageView) rowView.findViewById(R.id.search_bloodbank_button);
        searchDonor = (ImageView) rowView.findViewById(R.id.search_donor_button);
        rateDonor = (ImageView) rowView.findViewById(R.id.rate_donor_button);
        emergencyContacts = (ImageView) rowView.findViewById(R.id.emergency_contact_button);
    }

    private void addListeners() {
        searchBloodBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utility.LaunchActivity(getActivity(), BloodBankActivity.class, false);
            }
        });

        searchDonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LaunchActivity(getActivity(), SearchDonorActivity.class, false);

            }
        });


        emergencyContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LaunchActivity(getActivity(), EmergencyContactActivity.class, false);
            }
        });
        rateDonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LaunchActivity(getActivity(), SearchMemberToRateActivity.class, false);
            }
        });
    }

    private void initiateSlider()
    {
        mPager = (WrapHeightViewPager) rowView.findViewById(R.id.activity_main_slider);

        // slideTimer reads the list size from Singleton on every tick, not from this adapter.
        adapter = new SliderAdapter(getActivity(),Singleton.getInstance(getContext()).getSliderModel().getSliderList());
        // true asks ViewPager to draw pages in reverse order, and zoom on gives the transformer a
        // minimum scale of 0.85.
        mPager.setPageTransformer(true, new ZoomOutPageTransformer(true));

        mPager.setAdapter(adapter);
        // Starts on the last page, and because slideTimer runs at once, its first tick wraps to
        // page 0. With three slides the pages go 2 then 0 immediately, then 1 and 2 five seconds
        // apart, then 0 again.
        mPager.setCurrentItem(Singleton.getInstance(getContext()).getSliderModel().getSliderList().size()-1, false);
        pageIndicator.setViewPager(mPager);
        mHandler = new Handler();
        // Called directly, not posted, so the first move happens during onCreateView and later
        // moves come every DELAY ms.
        slideTimer.run();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the Handler would keep running slideTimer on the destroyed view's pager
        // every five seconds.
        mHandler.removeCallbacks(slideTimer);
    }

    // Advances the slider one page (wrapping to the first) and reschedules itself.
    Runnable slideTimer = new Runnable() {
        @Override
        public void run() {
            // Compares with the last index of the slider list. At the last page it jumps to 0
            // without animation; otherwise it moves one page forward, also without animation.
            if (mPager.getCurrentItem() == (Singleton.getInstance(getContext()).getSliderModel().getSliderList().size() - 1)) {
                mPager.setCurrentItem(0, false);
                pageIndicator.setViewPager(mPager);

            } else {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1, false);
                pageIndicator.setViewPager(mPager);

            }
            mHandler.postDelayed(slideTimer, DELAY);
        }
    };

}
