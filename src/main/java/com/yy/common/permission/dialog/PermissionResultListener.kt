/*
 * Callback contract that receives a single permission result event.
 */
package com.yy.common.permission.dialog

import permission.PermissionResultEvent

interface PermissionResultListener {
    fun onResult(event: PermissionResultEvent)
}
