/*
 * Runs the blood bank screen against the backend and checks its name filter. Text matches anywhere
 * in a bank's name regardless of case, an empty filter shows every bank, and a city name matches
 * no bank.
 */
package com.teltevia.bloodforlife.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teltevia.bloodforlife.Backend;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.Singleton.Singleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodBankFilterTest {

    private BloodBankActivity banks;
    private RecyclerView list;

    private String shown(String text) {
        banks.filter(text);
        // RecyclerView adds child views only on layout, so measuring and laying out after each
        // filter makes the children match the filtered list.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.text_view_1)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void filterMatchesNamesIgnoringCaseAndEmptyKeepsAll() {
        Backend.start();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher runs first, and the test waits until it has filled the shared city list, so
        // the blood bank screen starts with cities loaded.
        Backend.waitUntil(() -> !Singleton.getInstance(launcher).getCityList().isEmpty());
        banks = Robolectric.buildActivity(BloodBankActivity.class).setup().get();
        list = banks.findViewById(R.id.blood_bank_recycler_view);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 2); // Lahore, the first city

        assertEquals("Gulberg Blood Bank;", shown("BLOOD"));
        assertEquals("Model Town Transfusion Centre;", shown("town trans"));
        assertEquals("", shown("Karachi"));
        assertEquals("Gulberg Blood Bank;Model Town Transfusion Centre;", shown(""));
    }
}
