/*
 * Carries whether the current live infos include a team PK entry.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk

data class TeamPKEvent (
    val isTeamPK: Boolean
)
