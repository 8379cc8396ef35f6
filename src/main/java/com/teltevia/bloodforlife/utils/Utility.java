package com.teltevia.bloodforlife.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.AlarmClock;
import android.widget.Toast;

import com.google.gson.Gson;
import com.teltevia.bloodforlife.models.ResponseModels.MemberModel;

/**
 * Helpers shared by the screens: network check, screen launching with extras, toasts and the
 * signed-in member kept in the preferences.
 */
public class Utility {

    private static final String MEMBER_KEY = "memberModel";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Starts the given screen, and finishes the calling one when finishCaller is true.
     */
    public static void LaunchActivity(Activity activity, Class<?> target, boolean finishCaller) {
        launch(activity, new Intent(activity, target), finishCaller);
    }

    /**
     * The value goes under AlarmClock.EXTRA_MESSAGE, where OTPActivity and RegisterActivity read it.
     */
    public static void LaunchActivityWithExtraValue(Activity activity, Class<?> target, boolean finishCaller, String value) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, value);
        launch(activity, intent, finishCaller);
    }

    /**
     * The values go under "extra1" and "extra2", in that order.
     */
    public static void LaunchActivityWith2ExtraValues(Activity activity, Class<?> target, boolean finishCaller, String value1, String value2) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("extra1", value1);
        intent.putExtra("extra2", value2);
        launch(activity, intent, finishCaller);
    }

    private static void launch(Activity activity, Intent intent, boolean finishCaller) {
        activity.startActivity(intent);
        if (finishCaller) {
            activity.finish();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The member is kept as JSON, so the next start can give it back to Singleton.
     */
    public static void saveUserDataToSharedPreferences(MemberModel memberModel, SharedPreferences mPref) {
        mPref.edit().putString(MEMBER_KEY, new Gson().toJson(memberModel)).commit();
    }

    /**
     * With nothing saved this is an empty MemberModel, as Singleton's field starts.
     */
    public static MemberModel retrieveUserDataFromSharedPreferences(SharedPreferences mPref) {
        String json = mPref.getString(MEMBER_KEY, null);
        return json == null ? new MemberModel() : new Gson().fromJson(json, MemberModel.class);
    }
}
