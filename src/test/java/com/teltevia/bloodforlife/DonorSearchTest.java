/*
 * Drives the donor search from the home screen. The first test taps the A+ button in the default
 * city, then checks which donors the result screen lists, their order, and that tapping a row
 * opens the dialer with that donor's number. The second test picks a city with no match and
 * expects the "No Donor Found" alert. Both reach the search screen through openSearch, which signs
 * in and waits for the cities first.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.activity.SearchDonorActivity;
import com.teltevia.bloodforlife.activity.SearchDonorResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DonorSearchTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void matchingDonorsAreListedAndATapDialsOne() {
        SearchDonorActivity search = openSearch();
        // Tapping a blood group opens the result screen directly.
        search.findViewById(R.id.A_positive).performClick();
        SearchDonorResultActivity found = Backend.next(search, SearchDonorResultActivity.class);
        RecyclerView list = found.findViewById(R.id.donor_search_recycler_view);
        // Rows appear only after the reply, so the count is read after this wait.
        Backend.waitUntil(() -> list.getChildCount() > 0);
        // Lahore, A+: not Kamran (hidden from the list) nor Zainab (a receiver).
        assertEquals(2, list.getChildCount());
        assertEquals("Ali", text(list.getChildAt(0).findViewById(R.id.text_view_1)));
        assertEquals("Sara", text(list.getChildAt(1).findViewById(R.id.text_view_1)));

        // Row 1 is the second donor, and its number is what the dial intent carries.
        Backend.tapRow(list, 1);
        Intent dial = shadowOf(found).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03001234502", dial.getDataString());
    }

    @Test
    public void noMatchShowsNoDonorFound() {
        SearchDonorActivity search = openSearch();
        Spinner city = search.findViewById(R.id.search_city_donor);
        // Index 2 picks the third city; the wait makes sure the selection has taken effect before
        // the search.
        city.setSelection(2);
        Backend.waitUntil(() -> "Islamabad".equals(city.getSelectedItem()));
        search.findViewById(R.id.A_positive).performClick();
        Backend.next(search, SearchDonorResultActivity.class);
        // The alert arrives after the reply, so the wait is on its message view.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message_view) != null);
        assertEquals("No Donor Found", text(ShadowDialog.getLatestDialog().findViewById(R.id.message_view)));
    }

    private static SearchDonorActivity openSearch() {
        MainActivity main = Backend.signIn("03001234501", "donor123");
        Backend.waitUntil(() -> !Singleton.getInstance(main).getCityList().isEmpty());
        main.findViewById(R.id.search_donor_button).performClick();
        return Backend.next(main, SearchDonorActivity.class);
    }

    /**
     * Takes Object so a findViewById result can be passed as is; it throws unless the view is a
     * TextView.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
