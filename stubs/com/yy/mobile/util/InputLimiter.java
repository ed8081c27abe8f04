// Stand-in for the maker's input helper (outside code, com.yy.mobile.util.InputLimiter).
package com.yy.mobile.util;

import android.text.Editable;
import android.widget.EditText;

public final class InputLimiter {
    private InputLimiter() {
    }

    /** Cuts the text of edit to at most max characters, keeping the cursor at the end. */
    public static void limit(EditText edit, int max) {
        Editable text = edit.getText();
        if (text != null && text.length() > max) {
            text.delete(max, text.length());
            edit.setSelection(max);
        }
    }
}
