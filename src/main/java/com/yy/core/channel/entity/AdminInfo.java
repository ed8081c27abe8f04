/*
 * Holds one channel admin's uid, reserved and current role codes, gender and nickname as a
 * serializable value object. Equality and hashing use uid alone, so entries that differ only in
 * role or name count as the same admin in sets and hash maps.
 */
package com.yy.core.channel.entity;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import java.io.Serializable;

/**
 * 频道管理员信息
 */
public class AdminInfo implements Serializable {
    public long uid; // 管理员ID
    public int preRole = 0; // 预占身份
    public int role = 0; // 身份

    public static final int WOMAN = 0; // 女
    public static final int MAN = 1; // 男

    /**
     * Starts at -1 when the gender is not known; isMan then reports male, so only 0 gives a woman.
     */
    public int gender = -1; // 性别， 0-女 1-男
    public String userName = ""; // 管理员昵称
    public boolean updateRoleNameAndGender = false; // 是否需要更新性别和昵称
    // 外部是否有操作过这个岗位
    public boolean isChange = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance never equals a plain AdminInfo with the
        // same uid.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AdminInfo adminInfo = (AdminInfo) o;

        return uid == adminInfo.uid;
    }

    @Override
    public int hashCode() {
        // Hashes uid alone so it stays consistent with equals.
        return Long.valueOf(uid).hashCode();
    }

    /**
     * 服务器上是否是男性，如果gender为-1，默认也是男性
     */
    public boolean isMan() {
	    LogInjectManager.info("Inject_AdminInfo", new Object[]{"isMan"});
        return gender == MAN || gender == -1;
    }

    @Override
    public String toString() {
        return "AdminInfo{" +
                "uid=" + uid +
                ", preRole=" + preRole +
                ", role=" + role +
                ", gender=" + gender +
                ", userName='" + userName + '\'' +
                ", updateRoleNameAndGender=" + updateRoleNameAndGender +
                ", isChange=" + isChange +
                '}';
    }
}
