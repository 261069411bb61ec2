/*
 * Attaches a TextWatcher that rewrites the field's whole text after every change.
 */
package com.seltalia.street.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class BackInputUtil {

    /**
     * Keeps a phone number field in 3-4-4 form: "13800138000" shows as "138 0013 8000".
     */
    public static void phoneNumAddSpace(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replaceAll("\\D", "");
                // Extra digits are dropped: "138-0013-8000-99" gives 1380013800099, cut to
                // 13800138000.
                if (digits.length() > 11) {
                    digits = digits.substring(0, 11);
                }
                StringBuilder sb = new StringBuilder(digits);
                // Inserting at 7 before 3 keeps both indexes in digit terms: "1380013800" becomes
                // "1380013 800", then "138 0013 800".
                if (digits.length() > 7) {
                    sb.insert(7, ' ');
                }
                if (digits.length() > 3) {
                    sb.insert(3, ' ');
                }
                // replace fires afterTextChanged again; that pass builds the same text, so this
                // check ends the loop.
                if (!sb.toString().contentEquals(s)) {
                    s.replace(0, s.length(), sb);
                }
            }
        });
    }
}
