// Stand-in for the AndPermission library's permission check (com.yanzhenjie.permission, here under
// its shrunk name _1): whether the app holds every one of the given runtime permissions.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class _1 {
    public static boolean _j(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
