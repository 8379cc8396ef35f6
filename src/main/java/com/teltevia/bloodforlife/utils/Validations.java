/*
 * Static checks for form widgets. Each reads and trims the text, and on failure sets an error
 * message on the widget and returns false, so callers can chain the checks and the user sees which
 * field failed. The checks cover empty fields, the mobile number format, the spinner selection,
 * password length and password confirmation.
 */
package com.teltevia.bloodforlife.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class Validations {

    /**
     * Accepts an 11 digit mobile number starting with "03".
     */
    public static boolean validateMobileNumber(EditText mobilenumber) {

        String number = mobilenumber.getText().toString().trim();

        // Empty input is reported as Required rather than as invalid.
        if (number.length() > 0) {

            // After trimming, the number needs exactly 11 characters starting with 0 then 3. For
            // example "03001234567" passes, while "3001234567" (10 characters) and "04001234567"
            // fail. The remaining nine characters are not examined.
            if (number.toCharArray().length != 11 || number.charAt(0) != '0' || number.charAt(1) != '3') {
                mobilenumber.setError("mobile number invalid");
                return false;
            }

        } else {
            mobilenumber.setError("Required");
            return false;
        }

        return true;
    }

    public static boolean emptyTextView(EditText textView) {
        String string = textView.getText().toString().trim();
        // Clearing first removes an error left by an earlier failed check, so the field stays
        // marked only while it is still empty.
        textView.setError(null);

        if (string.length() == 0) {
            textView.setError("required");
            return false;
        }
        return true;
    }

    public static boolean validateSpinner(Spinner spiner) {

        View selectedView = spiner.getSelectedView();
        // With no selected view, or a selected view that is not a TextView, the spinner counts as
        // valid. Only an empty selected label fails.
        if (selectedView != null && selectedView instanceof TextView) {
            TextView selectedTextView = (TextView) selectedView;
            if (selectedTextView.getText().equals("")) {
                selectedTextView.setError("Select Item");
                return false;
            }
        }
        return true;
    }


    public static boolean emptyString(TextView textView) {

        String string = textView.getText().toString().trim();
        textView.setError(null);

        if (string.length() == 0) {
            textView.setError("required");
            return false;
        }

        return true;
    }

    public static boolean validatePassword(EditText pass) {

        String string = pass.getText().toString().trim();
        pass.setError(null);

        if (string.length() == 0) {
            pass.setError("required");
            return false;
        }
        // Length is counted after trimming, so " abc12 " has 5 characters and is rejected as too
        // short.
        if (string.length() < 6) {
            pass.setError("Password Too Short");
            return false;
        }


        return true;
    }

    public static boolean matchPassword(EditText pass, EditText cpass) {

        String password = pass.getText().toString().trim();
        String confirmPassword = cpass.getText().toString().trim();


        // Both values are trimmed before comparing, and a mismatch puts the error on the
        // confirmation field.
        if (confirmPassword.equals(password)) {
            return true;
        } else {
            cpass.setError("Password Doesn't Match");
            return false;
        }
    }

}
