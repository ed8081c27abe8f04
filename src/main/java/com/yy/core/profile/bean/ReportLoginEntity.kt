/*
 * Extends BaseEntity with a nullable data string whose reads and writes are all logged through
 * LogInjectManager, and prints it alongside the inherited result and msg.
 */
package com.yy.core.profile.bean

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

class ReportLoginEntity : BaseEntity() {
    /**
     * Starts as an empty string rather than null.
     */
    var data: String? = ""
        get() {
            LogInjectManager.info("Inject_ReportLoginEntity", "getData")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_ReportLoginEntity", "setData", value)
            field = value
        }

    override fun toString(): String {
        return "ReportLoginEntity(data=$data, result=$result" + ",msg=$msg)"
    }

}
