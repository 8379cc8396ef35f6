/*
 * Signs in, opens the more-apps page from the menu and checks that its button starts a view intent
 * for the publisher's search in the store.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltevia.bloodforlife.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void moreAppsOpensThePublishersAppsInTheStore() {
        MainActivity main = Backend.signIn("03001234501", "donor123");
        shadowOf(main).clickMenuItem(R.id.menu_more_apps);
        // The button only exists once the page is shown, so the click waits for it.
        Backend.waitUntil(() -> main.findViewById(R.id.more_apps) != null);
        main.findViewById(R.id.more_apps).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Teltevia", store.getDataString());
    }
}
