package com.yy.common.permission;

/**
 * What the permission dialog shows: a title and the text that explains the permissions.
 */
public class PermissionInfo {
    public final String title;
    public final String content;

    public PermissionInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
