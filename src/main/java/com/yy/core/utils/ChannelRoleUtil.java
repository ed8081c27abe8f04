/*
 * Turns the integer role codes used by channels into a MobileChannelRole and into Chinese display
 * labels. The two methods share the codes 255, 230, 200, 175, 150 and 100, and each one maps any
 * unknown code to a visitor default.
 */
package com.yy.core.utils;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.room.MobileChannelRole;

public class ChannelRoleUtil {
    // 玩家角色转 MobileChannelRole
    public static MobileChannelRole toMobileChannelRole(int userRole) {
        LogInjectManager.info("Inject_ChannelRoleUtil", new Object[]{"trans2MobileChannelRole", new Integer(userRole)});
        // Codes 255 become Chair, 200, 230, 150 and 175 become Admin, and 100 becomes Member. Any
        // other code becomes JustVisitor, including 66, 88 and 400, even though getRoleName gives
        // those a label of their own.
        if (userRole == 255) {
            return MobileChannelRole.Chair;
        } else if (userRole == 200) {
            return MobileChannelRole.Admin;
        } else if (userRole == 230) {
            return MobileChannelRole.Admin;
        } else if (userRole == 100) {
            return MobileChannelRole.Member;
        } else if (userRole == 150 || userRole == 175) {
            return MobileChannelRole.Admin;
        } else {
            return MobileChannelRole.JustVisitor;
        }
    }

    public static String getRoleName(int role) {
        LogInjectManager.info("Inject_ChannelRoleUtil", new Object[]{"getRoleName", new Integer(role)});
        // Each known code returns a fixed label. Unmatched codes fall out of the switch to the
        // visitor label, so the method never returns null.
        switch(role) {
            case 255: {
                return "频道会长";
            }
            case 200: {
                return "全频道管理";
            }
            case 175: {
                return "1级子频道管理员";
            }
            case 150: {
                return "子频道管理员";
            }
            case 230: {
                return "频道总管理";
            }
            case 66: {
                return "临时嘉宾";
            }
            case 88: {
                return "嘉宾";
            }
            case 400: {
                return "网警";
            }
            case 100: {
                return "频道会员";
            }
        }
        return "游客";
    }
}
