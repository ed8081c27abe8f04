package com.yy.mobile.sdkwrapper.flowmanagement.config;

/**
 * A channel on the role white list; ssid 0 stands for every sub channel of sid.
 */
public class RoleWhiteListItem {
    public long sid;
    public long ssid;

    @Override
    public String toString() {
        return "RoleWhiteListItem{sid=" + sid + ", ssid=" + ssid + '}';
    }
}
