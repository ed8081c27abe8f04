// Stand-in for the maker's athena SDK (outside code, tv.athena.util.common.DensityUtils): dp to px
// at the screen's density.
package tv.athena.util.common;

import com.yy.common.util.AppContextProvider;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * AppContextProvider.getInstance().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
