// Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.pref.CommonPref): the
// common preferences, which are SharedPrefs' here.
package com.yy.mobile.util.pref;

public final class CommonPref {
    private CommonPref() {
    }

    public static SharedPrefs getInstance() {
        return SharedPrefs.getInstance();
    }
}
