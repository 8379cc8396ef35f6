package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.LauncherActivity;
import com.teltevia.bloodforlife.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(3, singleton.getSliderModel().getSliderList().size());
    }
}
