/*
 * Implements PermissionCore by logging each request to show a permission dialog, then building a
 * new PermissionDialog from the caller's context, permission info and quit-on-dismiss flag and
 * showing it. No state is kept between calls, so each call creates its own dialog.
 */
package app.permission;

import android.content.Context;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.permission.PermissionCore;
import com.yy.common.permission.PermissionDialog;
import com.yy.common.permission.PermissionInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DartsRegister(dependent = PermissionCore.class)
public class PermissionCoreImpl implements PermissionCore {

    @Override
    public void showPermissionDialog(@NotNull Context context,
                                     @Nullable PermissionInfo permissionInfo,
                                     boolean isQuitOnDismiss) {
        // The log entry records the method name and all three arguments before the dialog is
        // built.
        LogInjectManager.info("Inject_PermissionCoreImpl",
                new Object[]{"showPermissionDialog", context, permissionInfo, isQuitOnDismiss});
        new PermissionDialog(context, permissionInfo, isQuitOnDismiss).show();
    }
}
