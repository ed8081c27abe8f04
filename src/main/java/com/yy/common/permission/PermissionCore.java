package com.yy.common.permission;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Darts key of the permission dialog: explains the permissions that the app asks for.
 */
public interface PermissionCore {
    void showPermissionDialog(@NotNull Context context, @Nullable PermissionInfo permissionInfo, boolean isQuitOnDismiss);
}
