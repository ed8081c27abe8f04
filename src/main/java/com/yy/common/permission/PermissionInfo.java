package com.yy.common.permission;

/**
 * Which permissions the permission dialog asks for: the storage always, the phone state too when
 * showPhoneState is set.
 */
public class PermissionInfo {
    public final boolean showPhoneState;

    public PermissionInfo(boolean showPhoneState) {
        this.showPhoneState = showPhoneState;
    }
}
