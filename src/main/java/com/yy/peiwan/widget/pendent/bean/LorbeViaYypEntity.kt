/*
 * Carries a nullable list of pendent notify entries as a broadcast payload. Every read and write
 * of that list is first reported to LogInjectManager, with a tag and the name of the operation.
 */
package com.yy.peiwan.widget.pendent.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity
import com.yy.peiwan.widget.pendent.model.PendentNotifyEntity

@Keep
class LorbeViaYypEntity(data: List<PendentNotifyEntity>? = null) : BaseEntity() {

    var data: List<PendentNotifyEntity>? = data
        set(value) {
            LogInjectManager.info("Inject_LorbeViaYypEntity", arrayOf("setData", value))
            field = value
        }
        get() {
            LogInjectManager.info("Inject_LorbeViaYypEntity", arrayOf("getData"))
            return field
        }
}
