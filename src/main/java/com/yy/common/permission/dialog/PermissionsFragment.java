/*
 * A retained fragment that receives runtime permission results and republishes each one as a
 * PermissionResultEvent on the default EventBus, where subscribers such as the dialog's event
 * proxy pick it up.
 */
package com.yy.common.permission.dialog;

import permission.PermissionResultEvent;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.EventBus;

public class PermissionsFragment extends Fragment {
    public static final String TAG = "PermissionsFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PermissionsFragment", new Object[]{"onCreate",savedInstanceState});
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes such as rotation, so a result that
        // arrives after the activity is recreated still reaches this fragment.
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        LogInjectManager.info("Inject_PermissionsFragment", new Object[]{"onRequestPermissionsResult",new Integer(requestCode),permissions,grantResults});
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code, permission names and grant codes are passed on unchanged, so
        // subscribers must match the requestCode themselves.
        EventBus.getDefault().post(new PermissionResultEvent(requestCode, permissions, grantResults));
    }
}
