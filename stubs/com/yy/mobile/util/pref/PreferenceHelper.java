// Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.pref.PreferenceHelper):
// every accessor the app calls hands out the one SharedPrefs of the app's default preferences.
package com.yy.mobile.util.pref;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPrefs getInstance() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs instance() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs getDefault() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs getPrefs() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs getPreferences() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs getDefaultPreference() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs defaultPreferences() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs getEditor() {
        return SharedPrefs.getInstance();
    }

    public static SharedPrefs editor() {
        return SharedPrefs.getInstance();
    }
}
