/*
 * Checks the launcher's three ways out. With no one signed in, it loads the sliders and cities
 * into Singleton and opens sign-in. With the loggedIn flag set, it goes straight home. With no
 * active network, it shows a message asking for a connection and starts nothing.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.LauncherActivity;
import com.teltevia.bloodforlife.activity.LoginActivity;
import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void launcherLoadsSlidersAndCitiesThenOpensSignIn() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Backend.next(launcher, LoginActivity.class);
        Singleton singleton = Singleton.getInstance(launcher);
        assertFalse(singleton.getCityList().isEmpty());
        // The cities are only checked to be non-empty, while exactly three sliders are expected.
        assertEquals(3, singleton.getSliderModel().getSliderList().size());
    }

    @Test
    public void aSignedInMemberGoesStraightHome() {
        // Setting only the loggedIn flag is enough for the launcher to choose home.
        RuntimeEnvironment.getApplication().getSharedPreferences("mPref", Context.MODE_PRIVATE)
                .edit().putBoolean("loggedIn", true).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Backend.next(launcher, MainActivity.class);
    }

    @Test
    public void offlineTheLauncherAsksForAConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline. The message is read right after
        // setup with no wait, so the launcher must show it while starting.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("Please Connect To Internet",
                ((TextView) AlertDialog.dialog.findViewById(R.id.message_view)).getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
