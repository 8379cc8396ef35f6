/*
 * Signs in with a foundation account, which leads to the foundation screen rather than home.
 * Checks its donor list by name and number, in order, then taps the second donor to start the
 * dialer.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.FoundationActivity;
import com.teltevia.bloodforlife.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationDonorsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void foundationMemberSeesItsDonorsAndATapDialsOne() {
        // tryToSignIn hands back the sign-in screen, because this account's next screen is
        // FoundationActivity and is fetched separately.
        LoginActivity login = Backend.tryToSignIn("03001112222", "admin123");
        FoundationActivity foundation = Backend.next(login, FoundationActivity.class);
        RecyclerView list = foundation.findViewById(R.id.foundation_recycler_view);
        Backend.waitUntil(() -> list.getChildCount() > 0);
        // Each row becomes "name number;", so one string comparison checks both the rows and their
        // order.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(text(list, i, R.id.text_view_1)).append(' ').append(text(list, i, R.id.text_view_2)).append(';');
        }
        assertEquals("Ali 03001234501;Sara 03001234502;", rows.toString());

        // Row 1 is the second donor in the list asserted above, so the dialer must get that
        // donor's number.
        Backend.tapRow(list, 1);
        Intent dial = shadowOf(foundation).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03001234502", dial.getDataString());
    }

    /**
     * Reads the text of one view in one row, with rows counted from 0.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
