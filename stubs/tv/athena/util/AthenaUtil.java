// Stand-in for the maker's athena SDK (outside code, tv.athena.util.AthenaUtil): the app's context.
package tv.athena.util;

import android.content.Context;

import com.yy.common.util.AppContextProvider;

public final class AthenaUtil {
    private AthenaUtil() {
    }

    public static Context appContext() {
        return AppContextProvider.getInstance().getContext();
    }
}
