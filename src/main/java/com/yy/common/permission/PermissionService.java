/*
 * Supplies the PermissionProvider implementation registered with Darts, opening a new
 * PermissionDialog for every request with the given context, listener and phone-state flag.
 */
package com.yy.common.permission;

import android.content.Context;

import com.yy.android.sniper.annotation.sneak.DartsRegister;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import permissionapi.PermissionProvider;
import permissionapi.PermissionListener;

@DartsRegister(dependent = PermissionProvider.class)
public class PermissionService implements PermissionProvider {

    @Override
    public void showPermissionDialog(@NotNull Context context, @Nullable PermissionListener listener, boolean showPhoneState) {
        new PermissionDialog(context, listener, showPhoneState).show();
    }
}
