// Stand-in for the AndPermission library's permission check (com.yanzhenjie.permission, here under
// its shrunk name _1): whether the app holds every one of the given runtime permissions, and the
// uri a camera app may write a file through.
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

    /** A content uri of the app's file provider for file, or a file uri where none is declared. */
    public static android.net.Uri _3(Context context, java.io.File file) {
        try {
            return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file);
        } catch (RuntimeException e) {
            return android.net.Uri.fromFile(file);
        }
    }
}
