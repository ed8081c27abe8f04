// Stand-in for the maker's athena SDK (outside code, tv.athena.util.common.ScreenUtil): the screen
// size in px.
package tv.athena.util.common;

import com.yy.common.util.AppContextProvider;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return AppContextProvider.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppContextProvider.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
