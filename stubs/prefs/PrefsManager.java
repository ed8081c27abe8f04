// Stand-in for the maker's preferences SDK (outside code, prefs.PrefsManager): the app's
// preferences, which are SharedPrefs' here.
package prefs;

import com.yy.mobile.util.pref.SharedPrefs;

public final class PrefsManager {
    private PrefsManager() {
    }

    public static SharedPrefs getInstance() {
        return SharedPrefs.getInstance();
    }
}
