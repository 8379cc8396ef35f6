/*
 * Signs in a member, opens the profile page from the menu and checks each shown field against that
 * member's data, then checks that the edit button opens the edit screen.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.teltevia.bloodforlife.activity.EditProfileActivity;
import com.teltevia.bloodforlife.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void profileShowsTheMemberAndEditOpensTheEditScreen() {
        MainActivity main = Backend.signIn("03001234506", "donor123");
        shadowOf(main).clickMenuItem(R.id.menu_profile);
        // Fields are read only after the edit button exists, which the test takes as the page
        // being shown.
        Backend.waitUntil(() -> main.findViewById(R.id.edit_profile_button) != null);

        assertEquals("Ayesha Noor", text(main, R.id.member_name));
        // The member's type is shown in words, here for a member who both donates and receives.
        assertEquals("Donor And Receiver", text(main, R.id.member_type));
        assertEquals("03001234506", text(main, R.id.phone_number));
        assertEquals("AB+", text(main, R.id.blood_group));
        assertEquals("Islamabad", text(main, R.id.city_name));
        assertEquals("F-7", text(main, R.id.area_name));
        assertEquals("Red Drop Welfare Trust", text(main, R.id.foundation_name));
        assertEquals("2016-11-18", text(main, R.id.last_donation_date));

        main.findViewById(R.id.edit_profile_button).performClick();
        Backend.next(main, EditProfileActivity.class);
    }

    /**
     * Reads the text of a view of the main screen by its id.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
