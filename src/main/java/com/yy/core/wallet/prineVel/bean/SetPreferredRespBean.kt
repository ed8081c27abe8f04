/*
 * Holds a result code and an optional result message for a reply. Both properties log under one
 * tag on every access, with the accessor name and, for writes, the value being stored. Until a
 * caller sets them, code reads 0 and msg reads null.
 */
package com.yy.core.wallet.prineVel.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class SetPreferredRespBean {
    /*
     * 业务结果码
     * */
    var code: Int = 0
        get() {
            LogInjectManager.info(
                "Inject_SetPreferredRespBean",
                arrayOf<Any?>("getCode")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_SetPreferredRespBean",
                arrayOf<Any?>("setCode", value)
            )
            field = value
        }

    /*
     * 业务结果描述
     * */
    var msg: String? = null
        get() {
            LogInjectManager.info(
                "Inject_SetPreferredRespBean",
                arrayOf<Any?>("getMsg")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_SetPreferredRespBean",
                arrayOf<Any?>("setMsg", value)
            )
            field = value
        }

    /**
     * Reads code and then msg through their getters, so a single call adds two getter entries to
     * the log.
     */
    override fun toString(): String {
        return "SetPreferredRespBean(code=$code, msg=$msg)"
    }
}
