/*
 * Signs in a donor, opens the my-rating page and checks the stars and the word shown for them. It
 * then opens the remarks screen and checks who rated and what they wrote, in order.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.activity.RatingRemarksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRatingTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void myRatingShowsStarsWithTheirWordAndWhoRatedWithRemarks() {
        MainActivity main = Backend.signIn("03001234501", "donor123");
        shadowOf(main).clickMenuItem(R.id.menu_my_rating);
        // The bar may be shown before its rating is set, so the wait also needs a rating above 0
        // before the value is read.
        Backend.waitUntil(() -> main.findViewById(R.id.rating_status) != null
                && ((RatingBar) main.findViewById(R.id.rating_status)).getRating() > 0);
        // A delta of 0 asks for exactly 4 stars, and the label must give the word for that rating.
        assertEquals(4, ((RatingBar) main.findViewById(R.id.rating_status)).getRating(), 0);
        assertEquals("Rating : Very Good", ((TextView) main.findViewById(R.id.rating_remarks)).getText().toString());

        main.findViewById(R.id.see_rating).performClick();
        RatingRemarksActivity remarks = Backend.next(main, RatingRemarksActivity.class);
        RecyclerView list = remarks.findViewById(R.id.rating_remarks_recycler_view);
        // Both rows are awaited before either is read. In each row the first view holds the
        // rater's number and the second holds the remark.
        Backend.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("03001234508", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_1)).getText().toString());
        assertEquals("Came to the hospital within the hour.",
                ((TextView) list.getChildAt(0).findViewById(R.id.text_view_2)).getText().toString());
        assertEquals("Helpful and on time.", ((TextView) list.getChildAt(1).findViewById(R.id.text_view_2)).getText().toString());
    }
}
