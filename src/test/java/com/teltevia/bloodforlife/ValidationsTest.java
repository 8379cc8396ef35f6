/*
 * Checks the Validations rules on real Android widgets under Robolectric. Each rule runs on an
 * EditText or Spinner holding given text, and the test asserts both the rule's boolean result and
 * the error message it leaves on the widget.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltevia.bloodforlife.utils.Validations;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationsTest {

    /**
     * Gives the widgets a real Activity as their context. JUnit makes a new test instance, and so
     * a new Activity, for each test.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** The rule passes the text exactly when no error is expected, and shows that error. */
    private EditText check(String text, Predicate<EditText> rule, String error) {
        EditText field = new EditText(activity);
        field.setText(text);
        assertEquals(error == null, rule.test(field));
        // String.valueOf turns a missing error into "null" on both sides, so an expected null also
        // proves that the rule set no error.
        assertEquals(String.valueOf(error), String.valueOf(field.getError()));
        return field;
    }

    @Test
    public void mobileNumber() {
        // Whitespace alone counts as empty, and this rule's message is capitalised, unlike the
        // "required" of the other rules.
        check(" ", Validations::validateMobileNumber, "Required");
        check("04001234567", Validations::validateMobileNumber, "mobile number invalid");
        check("03001234567", Validations::validateMobileNumber, null);
    }

    @Test
    public void requiredFields() {
        check(" ", Validations::emptyTextView, "required");
        check("x", Validations::emptyTextView, null);
        check("", Validations::emptyString, "required");
    }

    @Test
    public void spinnerNeedsAChoice() {
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"", "A+"}));
        // The spinner only has a selected view after layout, so the test waits for it before
        // validating.
        Backend.waitUntil(() -> spinner.getSelectedView() != null);
        assertFalse(Validations.validateSpinner(spinner));
        assertEquals("Select Item", ((TextView) spinner.getSelectedView()).getError().toString());
        spinner.setSelection(1);
        Backend.waitUntil(() -> spinner.getSelectedItemPosition() == 1);
        assertTrue(Validations.validateSpinner(spinner));
    }

    @Test
    public void passwords() {
        check("", Validations::validatePassword, "required");
        // Spaces around the text don't make the password long enough.
        check("  abc  ", Validations::validatePassword, "Password Too Short");
        EditText pass = check("secret1", Validations::validatePassword, null);
        check("secret2", c -> Validations.matchPassword(pass, c), "Password Doesn't Match");
        // The spaces around the text are ignored when comparing, and the mismatch error goes only
        // on the confirm field, so pass keeps no error.
        check(" secret1 ", c -> Validations.matchPassword(pass, c), null);
        assertNull(pass.getError());
    }
}
