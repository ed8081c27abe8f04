/*
 * Wraps one value of generic type T as a BaseEntity subclass; the value is fixed at construction,
 * and each read logs under this class's tag.
 */
package com.yy.mobile.repository

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
open class BaseDataEntity<T>(
    data: T
) : BaseEntity() {
    val data: T = data
        get() {
            LogInjectManager.info(
                "Inject_BaseDataEntity",
                arrayOf<Any?>("getData")
            )
            return field
        }
}
