/*
 * Covers rating another member: a search by mobile number opens the rating screen, and a full
 * rating with stars, the donated choice and a remark is thanked. A second search of the same
 * member shows the stars were kept. The second test checks that searching one's own number and
 * submitting an empty rating are both refused. openSearch signs in and opens the search, find
 * searches a number and returns the rating screen, and message reads the newest dialog.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.activity.RateMemberActivity;
import com.teltevia.bloodforlife.activity.SearchMemberToRateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateMemberTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void memberIsRatedAndTheRatingKept() {
        SearchMemberToRateActivity search = openSearch();
        RateMemberActivity rate = find(search, "03001234503");
        assertEquals("Usman Tariq - 03001234503", ((TextView) rate.findViewById(R.id.member_name)).getText().toString());
        ((RatingBar) rate.findViewById(R.id.rate_donor_stars)).setRating(4);
        rate.findViewById(R.id.donated_blood_radio_button).performClick();
        ((EditText) rate.findViewById(R.id.rating_remarks)).setText("On time");
        rate.findViewById(R.id.submit_rating).performClick();
        assertEquals("Thanks For Your Worthy Rating !", message());

        // Searching again opens a fresh rating screen, whose stars must show the 4 just given.
        rate = find(search, "03001234503");
        assertEquals(4f, ((RatingBar) rate.findViewById(R.id.rate_donor_stars)).getRating(), 0f);
    }

    @Test
    public void selfAndIncompleteRatingRefused() {
        SearchMemberToRateActivity search = openSearch();
        ((EditText) search.findViewById(R.id.member_mobile_number)).setText("03001234501");
        search.findViewById(R.id.rate_search_button).performClick();
        assertEquals("You cannot rate yourself", message());

        // Submitting with nothing filled in must be refused.
        find(search, "03001234503").findViewById(R.id.submit_rating).performClick();
        assertEquals("Please Enter All details ! :)", message());
    }

    private static SearchMemberToRateActivity openSearch() {
        MainActivity main = Backend.signIn("03001234501", "donor123");
        main.findViewById(R.id.rate_donor_button).performClick();
        return Backend.next(main, SearchMemberToRateActivity.class);
    }

    private static RateMemberActivity find(SearchMemberToRateActivity search, String number) {
        ((EditText) search.findViewById(R.id.member_mobile_number)).setText(number);
        search.findViewById(R.id.rate_search_button).performClick();
        return Backend.next(search, RateMemberActivity.class);
    }

    private static String message() {
        // The newest dialog is used rather than AlertDialog.dialog, and the wait lasts until it
        // has a message view.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message_view) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_view)).getText().toString();
    }
}
