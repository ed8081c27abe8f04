/*
 * Wraps one page of results as a BaseEntity: a more-pages flag, a total count and the page
 * contents of generic type T. All three are read-only and fixed by the constructor. Each read logs
 * its getter name under one shared tag, so code that checks hasMore and then reads datas logs
 * twice.
 */
package com.yy.mobile.repository.entity

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
open class BasePageEntity<T>(
    hasMore: Boolean,
    total: Int,
    datas: T
) : BaseEntity() {

    val hasMore: Boolean = hasMore
        get() {
            LogInjectManager.info(
                "Inject_BasePageEntity",
                arrayOf<Any?>("getHasMore")
            )
            return field
        }

    val total: Int = total
        get() {
            LogInjectManager.info(
                "Inject_BasePageEntity",
                arrayOf<Any?>("getTotal")
            )
            return field
        }

    val datas: T = datas
        get() {
            LogInjectManager.info(
                "Inject_BasePageEntity",
                arrayOf<Any?>("getDatas")
            )
            return field
        }
}
