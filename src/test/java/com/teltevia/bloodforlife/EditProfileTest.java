/*
 * Signs in a member, opens the profile page and then the edit screen, and checks that the edit
 * screen preselects the member's own city, area, blood group and foundation. A save tapped while
 * the lists are still loading only shows a wait message. Once the spinners are filled, changing
 * the email and saving updates the member held by Singleton and keeps the stored codes.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.EditProfileActivity;
import com.teltevia.bloodforlife.activity.MainActivity;
import com.teltevia.bloodforlife.models.ResponseModels.MemberModel;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void editShowsTheMembersOwnChoicesAndSaveKeepsThem() {
        MainActivity main = Backend.signIn("03001234506", "donor123");
        shadowOf(main).clickMenuItem(R.id.menu_profile);
        // The edit button only exists once the profile page is shown, so the click waits for it.
        Backend.waitUntil(() -> main.findViewById(R.id.edit_profile_button) != null);
        main.findViewById(R.id.edit_profile_button).performClick();
        EditProfileActivity edit;
        // The class lock of BackendServer is held across the tap and the assertion, because the
        // wait message is only expected while the lists have not arrived.
        synchronized (BackendServer.class) { // Save before the lists come tells the member to wait
            edit = Backend.next(main, EditProfileActivity.class);
            edit.findViewById(R.id.save_profile_button).performClick();
            assertEquals("The Lists Are Not Loaded Yet !", ((TextView) AlertDialog.dialog.findViewById(R.id.message_view)).getText().toString());
        }
        Spinner city = edit.findViewById(R.id.edit_city_name), area = edit.findViewById(R.id.edit_area_name),
                group = edit.findViewById(R.id.edit_blood_group), foundation = edit.findViewById(R.id.edit_foundation_name);
        // City is not waited on, but area, group and foundation must all have entries before their
        // selections are read.
        Backend.waitUntil(() -> area.getCount() > 0 && group.getCount() > 0 && foundation.getCount() > 0);
        assertEquals("Islamabad", city.getSelectedItem());
        assertEquals("F-7", area.getSelectedItem());
        assertEquals("AB+", group.getSelectedItem());
        assertEquals("Red Drop Welfare Trust", foundation.getSelectedItem());

        ((EditText) edit.findViewById(R.id.edit_email_address)).setText("ayesha@mail.example");
        edit.findViewById(R.id.save_profile_button).performClick();
        // The save counts as done once Singleton's member carries the new email, and only then is
        // the dialog's message read.
        Backend.waitUntil(() -> "ayesha@mail.example".equals(Singleton.getInstance(edit).getMemberModel().getMemberEmail()));
        assertEquals("Profile updated", ((TextView) AlertDialog.dialog.findViewById(R.id.message_view)).getText().toString());
        MemberModel member = Singleton.getInstance(edit).getMemberModel();
        // The codes are read back after the save, so a save that sent spinner entries other than
        // the preselected ones would fail here.
        assertEquals("0301", member.getAreaCode());
        assertEquals("05", member.getBloodgroupCode());
        assertEquals("F02", member.getFoundationCode());
    }
}
