/*
 * Signs a member in, starts the app afresh through the launcher and checks the home page. The
 * slider uses SliderAdapter with the three slides held by Singleton and shows its first image, and
 * each of the four buttons starts its own screen. Last, it leaves home for the profile page, runs
 * the main looper forward and checks that the slider has not moved.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.time.Duration;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.BloodBankActivity;
import com.teltevia.bloodforlife.activity.EmergencyContactActivity;
import com.teltevia.bloodforlife.activity.LauncherActivity;
import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.activity.SearchDonorActivity;
import com.teltevia.bloodforlife.activity.SearchMemberToRateActivity;
import com.teltevia.bloodforlife.adapter.SliderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void signedInStartShowsTheSlidersAndTheButtonsOpenTheirScreens() {
        Backend.signIn("03001234501", "donor123");
        Backend.start(); // the app starts afresh, the member still signed in
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher must go straight to home, since the member signed in before the restart.
        MainActivity main = Backend.next(launcher, MainActivity.class);

        ViewPager slider = main.findViewById(R.id.activity_main_slider);
        assertSame(SliderAdapter.class, slider.getAdapter().getClass());
        assertEquals(3, slider.getAdapter().getCount());
        assertEquals(3, Singleton.getInstance(main).getSliderModel().getSliderList().size());
        // Before the first slide, the slider is as tall as its page and shows the page's image.
        ImageView page = slider.findViewById(R.id.slider_image_view_item);
        Backend.waitUntil(() -> page.getDrawable() != null);
        assertEquals(0, slider.getCurrentItem());
        assertTrue(slider.getHeight() > 0);

        int[] buttons = {R.id.search_bloodbank_button, R.id.search_donor_button,
                R.id.emergency_contact_button, R.id.rate_donor_button};
        Class<?>[] screens = {BloodBankActivity.class, SearchDonorActivity.class,
                EmergencyContactActivity.class, SearchMemberToRateActivity.class};
        // buttons and screens are paired by index, so each click must start the activity at the
        // same position. getNextStartedActivity takes each started intent off the queue, so every
        // check sees only its own click.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // Once the home page is left, its slider stops.
        shadowOf(main).clickMenuItem(R.id.menu_profile);
        // Six seconds of main looper time pass, and a current item still at 0 shows no slide ran
        // after home was left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, slider.getCurrentItem());
    }
}
