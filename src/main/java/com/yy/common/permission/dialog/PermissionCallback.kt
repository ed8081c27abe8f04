/*
 * Single-method contract for handing a permission request's PermissionEvent outcome back to the
 * caller.
 */
package com.yy.common.permission.dialog

import event.PermissionEvent

interface PermissionCallback {
    //权限授权结果回调
    fun onResult(event: PermissionEvent)
}
