/*
 * Checks whether Android packages are installed by asking the PackageManager for their package
 * info. The two convenience checks take the app context from AppContextProvider, and one of them
 * accepts either of two package names.
 */
package thirdparty.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.yy.common.util.AppContextProvider;

public class ThirdPartyAppUtils {
    public static final String TAG = "ThirdPartyAppUtils";

    /**
     * Any Throwable, including the not-found exception the lookup throws for an absent package,
     * leaves packageInfo null and counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Throwable th) {
        }
        return packageInfo != null;
    }

    public static boolean isQqInstalled() {
        // The second lookup runs only when the first package is absent, because || short-circuits.
        return (isPackageInstalled(AppContextProvider.getInstance().getContext(),
                "com.tencent.qqlite")) || (isPackageInstalled(AppContextProvider.getInstance().getContext(), "com.tencent.mobileqq"));
    }

    public static boolean isWechatInstalled() {
        return isPackageInstalled(AppContextProvider.getInstance().getContext(), "com.tencent.mm");
    }
}
