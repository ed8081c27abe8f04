package com.yy.common.permission.dialog

import permissionevent.PermissionResultEvent

/**
 * Single-method callback that is handed a PermissionResultEvent.
 */
interface PermissionResultListener {
    fun onResult(event: PermissionResultEvent)
}
