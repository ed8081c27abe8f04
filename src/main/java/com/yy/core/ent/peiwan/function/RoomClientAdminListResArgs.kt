/*
 * Holds a channel id, an admin id array and a context string from an admin list result. Each
 * getter logs its own name under a fixed tag before returning the stored value.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientAdminListResArgs {
    val sid: Long
        get() {
            LogInjectManager.info("Inject_RoomClientAdminListResArgs",arrayOf("getSid"))
            return field
        }
    val admins: LongArray?
        get() {
            LogInjectManager.info("Inject_RoomClientAdminListResArgs",arrayOf("getAdmins"))
            return field
        }
    val context: String?
        get() {
            LogInjectManager.info("Inject_RoomClientAdminListResArgs",arrayOf("getContext"))
            return field
        }

    /**
     * Each val is set once here. The admins array keeps the same reference that was passed in.
     */
    constructor(sid: Long, admins: LongArray?, context: String?) {
        this.sid = sid
        this.admins = admins
        this.context = context
    }
}
