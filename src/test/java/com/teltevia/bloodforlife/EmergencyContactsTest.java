/*
 * Signs in, opens the emergency contacts from the home button and checks that tapping the first
 * contact starts the dialer with that row's own number.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teltevia.bloodforlife.activity.EmergencyContactActivity;
import com.teltevia.bloodforlife.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmergencyContactsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void contactsAreListedAndATapOpensTheDialer() {
        MainActivity main = Backend.signIn("03001234501", "donor123");
        main.findViewById(R.id.emergency_contact_button).performClick();
        EmergencyContactActivity contacts = Backend.next(main, EmergencyContactActivity.class);
        RecyclerView list = contacts.findViewById(R.id.emergency_contacts_recycler_view);
        // Rows appear only after the list is loaded, so row 0 is read once at least one child
        // exists.
        Backend.waitUntil(() -> list.getChildCount() > 0);
        // The number is taken from the row itself, so the dial check holds whichever contact comes
        // first.
        String number = ((TextView) list.getChildAt(0).findViewById(R.id.text_view_2)).getText().toString();

        Backend.tapRow(list, 0);
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }
}
