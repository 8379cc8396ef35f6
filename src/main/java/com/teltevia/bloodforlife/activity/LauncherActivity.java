/*
 * Splash screen that loads startup data before routing the user. With the network up, it starts
 * loading an interstitial ad and runs a strict chain: the slider request, on status 1, stores its
 * model in Singleton and starts the city-list request. That request, on status 1, stores the city
 * list and calls launch. launch waits 100 ms, then opens MainActivity when the saved loggedIn flag
 * is set, after the interstitial if one has loaded, or LoginActivity otherwise. Without network
 * only an alert is shown, and the chain never starts.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.CityModel;
import com.teltevia.bloodforlife.models.SliderModels.SliderModel;
import com.teltevia.bloodforlife.network.RestClient;
import com.teltevia.bloodforlife.utils.AlertDialog;
import com.teltevia.bloodforlife.utils.Constants;
import com.teltevia.bloodforlife.utils.Utility;

import io.fabric.sdk.android.Fabric;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LauncherActivity extends AppCompatActivity {

    private Call<SliderModel> sliderHit = null;
    private Call<CityModel> cityListHit = null;
    private InterstitialAd mInterstitialAd;
    AlertDialog alert = new AlertDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is registered first, ahead of the layout and any network work.
        Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());
        setContentView(R.layout.activity_launcher);

        if (Utility.isNetworkAvailable(this)) {
            // mInterstitialAd is created only on this branch. launch uses it, and launch is
            // reached only through the request chain started here.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            apiRequestForSlider();
        } else {

            alert.showAlertDialog(this, "Please Connect To Internet", "Alert");
        }
    }

    private void launch() {
        // Runs on the main thread after 100 ms; the delay starts when the city list arrives, not
        // when the screen opened.
        new Handler().postDelayed(new Runnable() {
            @Override // This method will be executed once the timer is over
            public void run() {
                try {
                    // The loggedIn flag in the private mPref preferences defaults to false, so
                    // with no saved flag the user goes to LoginActivity.
                    boolean loggedIn = getSharedPreferences("mPref", MODE_PRIVATE).getBoolean("loggedIn", false);
                    if (loggedIn) {
                              // With an ad ready, navigation waits for the user to close it
                              // through the listener below; otherwise MainActivity opens right
                              // away.
                              if (mInterstitialAd.isLoaded()) {
                                  mInterstitialAd.show();
                               } else {
                                 Utility.LaunchActivity(LauncherActivity.this, MainActivity.class, true);
                              }

                                  mInterstitialAd.setAdListener(new AdListener() {
                                   @Override
                                   public void onAdClosed() {
                                      Utility.LaunchActivity(LauncherActivity.this, MainActivity.class, true);
                                   }
                               });
                    } else {
                        Utility.LaunchActivity(LauncherActivity.this, LoginActivity.class, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called on every path, including right after show() in the ad case.
                finish();
            }
        }, 100);
    }

    private void apiRequestForSlider() {
        sliderHit = RestClient.getInstance().getApiService().getSliderImages(Constants.SLIDER_TYPE);
        sliderHit.enqueue(new Callback<SliderModel>() {
            @Override
            public void onResponse(Call<SliderModel> call, Response<SliderModel> response) {
                Log.e("MYTAG", "inResponse");
                if (response.isSuccessful()) {
                    Log.e("MYTAG", "isSuccessful");
                    // Status 1 is the only success. Status 2, any other status, a non-2xx reply
                    // and a transport failure all re-send the same request at once, with no delay
                    // or retry count. The chain therefore stays here until a status-1 reply
                    // arrives.
                    switch (response.body().getStatus()) {
                        case 1:
                            // Stored before the city request starts, so both are in Singleton by
                            // the time launch routes onward.
                            Singleton.getInstance(getApplicationContext()).setSliderModel(response.body());
                            apiRequestForCityList();
                            break;
                        case 2:
                            apiRequestForSlider();
                            break;
                        default:
                            apiRequestForSlider();
                            break;
                    }

                } else {
                    apiRequestForSlider();

                }
            }

            @Override
            public void onFailure(Call<SliderModel> call, Throwable t) {
                apiRequestForSlider();
            }
        });
    }

    private void apiRequestForCityList() {
        cityListHit = RestClient.getInstance().getApiService().cityList();
        cityListHit.enqueue(new Callback<CityModel>() {
            @Override
            public void onResponse(Call<CityModel> call, Response<CityModel> response) {
                if (response.isSuccessful()) {
                    // Same retry rule as the slider request: anything but status 1 re-sends the
                    // city-list request immediately.
                    switch (response.body().getStatus()) {
                        case 1:
                            // The city list is the last item loaded, and this is the only place
                            // launch is called.
                            Singleton.getInstance(getApplicationContext()).setCityList(response.body().getCityList());
                            launch();
                            break;
                        case 2:
                            apiRequestForCityList();
                            break;
                        default:
                            apiRequestForCityList();
                            break;
                    }

                } else {
                    apiRequestForCityList();
                }
            }

            @Override
            public void onFailure(Call<CityModel> call, Throwable t) {
                apiRequestForCityList();
            }
        });
    }
}
