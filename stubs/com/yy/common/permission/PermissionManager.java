// Stand-in for the maker's permission SDK (outside code): runs granted when the app may read the
// device's images (READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before), else asks for
// it and runs denied.
package com.yy.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {
    public static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public void requestPermission(Activity activity, Runnable granted, Runnable denied) {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
            return;
        }
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        }
        denied.run();
    }
}
