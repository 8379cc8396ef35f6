/*
 * Signs in, opens the blood bank screen and checks its list end to end. It checks the default
 * city's banks, narrowing by the name box, a tap that opens the dialer, and a change of city after
 * the name box is cleared. Replies come back asynchronously, so each check waits on the list's
 * contents through Backend.waitUntil.
 */
package com.teltevia.bloodforlife;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.BloodBankActivity;
import com.teltevia.bloodforlife.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodBanksTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void banksOfTheChosenCityAreListedFilteredAndDialled() {
        MainActivity main = Backend.signIn("03001234501", "donor123");
        // The search button is only tapped once the city list is in Singleton.
        Backend.waitUntil(() -> !Singleton.getInstance(main).getCityList().isEmpty());
        main.findViewById(R.id.search_bloodbank_button).performClick();
        BloodBankActivity banks = Backend.next(main, BloodBankActivity.class);
        Spinner city = banks.findViewById(R.id.search_city_bloodbank);
        EditText name = banks.findViewById(R.id.search_bloodbank_name);
        RecyclerView list = banks.findViewById(R.id.blood_bank_recycler_view);
        // Both banks of the first city must be shown before anything is read.
        Backend.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Lahore", city.getSelectedItem());
        assertEquals(asList("Gulberg Blood Bank", "Model Town Transfusion Centre"), names(list));

        // Lower-case "model" still matches, so the filter ignores case.
        name.setText("model");
        Backend.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(asList("Model Town Transfusion Centre"), names(list));
        Backend.tapRow(list, 0);
        // The tap starts the dial intent at once, so no wait is needed before reading it.
        Intent dial = shadowOf(banks).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:04235551002", dial.getDataString());

        // Another city, after the name box was used: its own banks.
        name.setText("");
        // Index 1 picks the second city.
        city.setSelection(1);
        // Waits on a name instead of a count, since both cities list two banks.
        Backend.waitUntil(() -> names(list).contains("Saddar Regional Blood Bank"));
        assertEquals(asList("Clifton Blood Centre", "Saddar Regional Blood Bank"), names(list));
    }

    /**
     * Reads only the rows laid out as children, not every item of the adapter.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_1)).getText().toString());
        }
        return names;
    }
}
