/*
 * Process-wide holder for one report id string. saveReportId replaces it, fetchReportId returns
 * the latest value, and cleanId resets it to empty. Access is not synchronized.
 */
package com.yy.core.wellato

import com.baidu.yy.mobile.pandora.base.LogInjectManager

object JoinShareRoomReport {
    private var reportId: String = ""
    fun cleanId() {
        LogInjectManager.info("Inject_JoinShareRoomReport", arrayOf<Any?>("cleanId"))
        reportId = ""
    }

    fun saveReportId(id: String) {
        LogInjectManager.info("Inject_JoinShareRoomReport", arrayOf<Any?>("saveReportId", id))
        reportId = id
    }

    fun fetchReportId(): String {
        LogInjectManager.info("Inject_JoinShareRoomReport", arrayOf<Any?>("fetchReportId"))
        return reportId
    }
}
