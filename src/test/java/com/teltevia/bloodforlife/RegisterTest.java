/*
 * Runs registration from the sign-in screen through the role dialog. A receiver who taps Register
 * before the blood groups load gets an invalid-input toast. As a donor, choosing the second city
 * reloads the areas, and a mismatched confirmation is refused at its field. A matching
 * confirmation leads to the pass code screen, and the code sent for ID returns to sign-in. Signing
 * in then shows the type, area and group codes the member was stored with.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.LoginActivity;
import com.teltevia.bloodforlife.activity.OTPActivity;
import com.teltevia.bloodforlife.activity.RegisterActivity;
import com.teltevia.bloodforlife.utils.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static final String ID = "03114270301";

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void donorRegistersThroughTheRoleDialog() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_user).performClick();
        // The role dialog is used only once the city list in Singleton is filled.
        Backend.waitUntil(() -> !Singleton.getInstance(login).getCityList().isEmpty());
        // The class lock of BackendServer is held until the toast is checked, since the toast is
        // only expected while the blood groups are missing.
        synchronized (BackendServer.class) { // a receiver taps Register before the blood groups come
            AlertDialog.dialog.findViewById(R.id.text_dialog2).performClick();
            RegisterActivity receiver = Backend.next(login, RegisterActivity.class);
            ((EditText) receiver.findViewById(R.id.reciever_first_name)).setText("Sana");
            ((EditText) receiver.findViewById(R.id.reciever_last_name)).setText("Malik");
            ((EditText) receiver.findViewById(R.id.reciever_member_id)).setText("03114270302");
            ((EditText) receiver.findViewById(R.id.reciever_password)).setText("secret1");
            ((EditText) receiver.findViewById(R.id.reciever_confirm_password)).setText("secret1");
            receiver.findViewById(R.id.reciever_register_button).performClick();
            assertEquals("invalid input", ShadowToast.getTextOfLatestToast());
        }
        AlertDialog.dialog.findViewById(R.id.text_dialog1).performClick();
        RegisterActivity form = Backend.next(login, RegisterActivity.class);
        Spinner area = form.findViewById(R.id.donor_area_name);
        Spinner group = form.findViewById(R.id.donor_blood_group);
        Backend.waitUntil(() -> area.getCount() > 0);
        ((Spinner) form.findViewById(R.id.donor_city_name)).setSelection(1);
        // After city 1 is chosen, the area list must be reloaded for that city, which its first
        // area shows. The group list must hold 8 entries, so that positions 2 and 7 below exist.
        Backend.waitUntil(() -> "Clifton".equals(area.getItemAtPosition(0)) && group.getCount() == 8);
        area.setSelection(2);
        group.setSelection(7);
        form.findViewById(R.id.not_donated).performClick();
        ((EditText) form.findViewById(R.id.donor_first_name)).setText("Asad");
        ((EditText) form.findViewById(R.id.donor_last_name)).setText("Iqbal");
        ((EditText) form.findViewById(R.id.donor_member_id)).setText(ID);
        ((EditText) form.findViewById(R.id.donor_password)).setText("secret1");
        EditText confirm = form.findViewById(R.id.donor_confirm_password);
        // A confirmation unlike the password must be refused at its own field.
        confirm.setText("secret2");
        form.findViewById(R.id.donor_register_button).performClick();
        assertEquals("Password Doesn't Match", confirm.getError().toString());

        confirm.setText("secret1");
        form.findViewById(R.id.donor_register_button).performClick();
        OTPActivity otp = Backend.next(form, OTPActivity.class);
        ((EditText) otp.findViewById(R.id.otp_edit_text)).setText(BackendServer.passCodeSentTo(ID));
        otp.findViewById(R.id.otp_submit_button).performClick();
        Backend.next(otp, LoginActivity.class);
        // The signed-in screen gives access to Singleton's member, whose type and codes are
        // checked in one string.
        var m = Singleton.getInstance(Backend.signIn(ID, "secret1")).getMemberModel();
        assertEquals("D 0203 08", m.getMemberType() + " " + m.getAreaCode() + " " + m.getBloodgroupCode());
    }
}
