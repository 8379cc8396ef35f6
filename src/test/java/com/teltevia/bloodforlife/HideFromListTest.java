/*
 * Signs in a member and hides them with the toggle of the hide-from-list page. A donor search then
 * finds no one. The test shows the member again and checks that the same search lists them as the
 * only row. Each step waits on the message the app puts in its shared dialog, read through
 * message.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.activity.SearchDonorResultActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HideFromListTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void hiddenMemberLeavesTheDonorSearchAndComesBackWhenShown() {
        MainActivity main = Backend.signIn("03001234506", "donor123");
        shadowOf(main).clickMenuItem(R.id.menu_hide_from_list);
        // The toggle only exists once the page is shown, so the click waits for it.
        Backend.waitUntil(() -> main.findViewById(R.id.toggle) != null);

        main.findViewById(R.id.toggle).performClick();
        Backend.waitUntil(() -> message().startsWith("Your Name Will Not be shown"));
        searchIslamabadABPositive(main);
        // With the member hidden, the search must report no donor at all.
        Backend.waitUntil(() -> message().equals("No Donor Found"));

        // Opened again, the screen shows the member hidden, and the toggle shows them again.
        shadowOf(main).clickMenuItem(R.id.menu_hide_from_list);
        Backend.waitUntil(() -> ((TextView) main.findViewById(R.id.hidden_status)).getText().toString().equals("Hidden"));
        main.findViewById(R.id.toggle).performClick();
        Backend.waitUntil(() -> message().startsWith("Your Name Will be shown"));
        RecyclerView list = searchIslamabadABPositive(main).findViewById(R.id.donor_search_recycler_view);
        // Exactly one row is awaited, so the member must be the only match.
        Backend.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("03001234506", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_2)).getText().toString());
    }

    /** Opens the search result as SearchDonorActivity does: extra1 the group (AB+), extra2 the city. */
    private static SearchDonorResultActivity searchIslamabadABPositive(MainActivity main) {
        Intent search = new Intent(main, SearchDonorResultActivity.class).putExtra("extra1", "05").putExtra("extra2", "03");
        return Robolectric.buildActivity(SearchDonorResultActivity.class, search).setup().get();
    }

    private static String message() {
        // Returns an empty string while no dialog exists, so the waits above can poll before any
        // dialog is shown without failing.
        return AlertDialog.dialog == null ? ""
                : ((TextView) AlertDialog.dialog.findViewById(R.id.message_view)).getText().toString();
    }
}
