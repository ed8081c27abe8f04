/*
 * Holds one sub-window's user id and its layout position values.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk

data class TeamVideoRect(
        val uid: Long?,
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
)
