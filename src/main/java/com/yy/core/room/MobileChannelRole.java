/*
 * Maps numeric channel role codes to four roles: 0 chair, 10 admin, 99 member and 100 visitor.
 * getRole turns a code into a role, and hasAdminPower and isOwner compare the stored code with the
 * chair and admin codes.
 */
package com.yy.core.room;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

/**
 * 频道用户权限信息
 */
public enum MobileChannelRole {
    Chair(0),
    Admin(10),
    Member(99),
    JustVisitor(100);

    private int mNumber;

    MobileChannelRole(int value) {
        this.mNumber = value;
    }

    public static MobileChannelRole getRole(int value) {
	    LogInjectManager.info("Inject_MobileChannelRole", new Object[]{"getRole", new Integer(value)});
        if (value == 0) {
            return Chair;
        } else if (value == 10) {
            return Admin;
        } else if (value == 99) {
            return Member;
        } else if (value == 100) {
            return JustVisitor;
        } else {
            return JustVisitor;
        }
    }

    public boolean hasAdminPower() {
	    LogInjectManager.info("Inject_MobileChannelRole", new Object[]{"hasAdminPower"});
        // True only for codes 0 and 10, so Member and JustVisitor have no admin power.
        return mNumber == Chair.number() || mNumber == Admin.number();
    }

    public boolean isOwner() {
	    LogInjectManager.info("Inject_MobileChannelRole", new Object[]{"isOwner"});
        return mNumber == Chair.mNumber;
    }

    public int number() {
	    LogInjectManager.info("Inject_MobileChannelRole", new Object[]{"number"});
        return mNumber;
    }
}
