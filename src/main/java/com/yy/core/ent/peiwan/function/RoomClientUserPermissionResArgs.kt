/*
 * Holds a uid, a permission value and a context string, all set once in the constructor. Each
 * getter logs its own name under a fixed tag through LogInjectManager before returning the field.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientUserPermissionResArgs {
    val uid: Long
        get() {
            LogInjectManager.info("Inject_RoomClientUserPermissionResArgs",arrayOf("getUid"))
            return field
        }
    val permission: Long
        get() {
            LogInjectManager.info("Inject_RoomClientUserPermissionResArgs",arrayOf("getPermission"))
            return field
        }
    /**
     * Only context may be null; uid and permission are non-null longs.
     */
    val context: String?
        get() {
            LogInjectManager.info("Inject_RoomClientUserPermissionResArgs",arrayOf("getContext"))
            return field
        }

    constructor(uid: Long, permission: Long, context: String?) {
        this.uid = uid
        this.permission = permission
        this.context = context
    }
}
