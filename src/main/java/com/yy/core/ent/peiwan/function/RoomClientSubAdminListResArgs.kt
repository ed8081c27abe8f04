/*
 * Holds a channel id, a TreeMap from long keys to arrays of long ids, and a context string. Each
 * getter logs its name before returning the field set in the constructor.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

import java.util.TreeMap

class RoomClientSubAdminListResArgs {
    val sid: Long
        get() {
            LogInjectManager.info("Inject_RoomClientSubAdminListResArgs",arrayOf("getSid"))
            return field
        }
    /**
     * A TreeMap keeps its long keys in ascending order, so iteration runs from the smallest key
     * up.
     */
    val admins: TreeMap<Long, LongArray>?
        get() {
            LogInjectManager.info("Inject_RoomClientSubAdminListResArgs",arrayOf("getAdmins"))
            return field
        }
    val context: String?
        get() {
            LogInjectManager.info("Inject_RoomClientSubAdminListResArgs",arrayOf("getContext"))
            return field
        }

    constructor(sid: Long, admins: TreeMap<Long, LongArray>?, context: String?) {
        this.sid = sid
        this.admins = admins
        this.context = context
    }
}
