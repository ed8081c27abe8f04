/* Stand-in for the maker's date helpers (outside code): a SimpleDateFormat per pattern. */
package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatHelper {
    private DateFormatHelper() {
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
