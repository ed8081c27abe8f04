/*
 * Holds a reply with an integer code, an optional message and an optional map from string keys to
 * double values. Each getter logs its name under one shared tag before returning the backing
 * field, and each setter logs its name and the new value before storing it. Until a caller sets
 * them, code stays 0 and msg and data stay null.
 */
package com.yy.core.wallet.account.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class RevenueResponseBean {

    //错误码
    var code: Int = 0
        get() {
            LogInjectManager.info(
                "Inject_RevenueResponseBean",
                arrayOf<Any?>("getCode")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_RevenueResponseBean",
                arrayOf<Any?>("setCode", value)
            )
            field = value
        }


    //错误码描述
    var msg: String? = null
        get() {
            LogInjectManager.info(
                "Inject_RevenueResponseBean",
                arrayOf<Any?>("getMsg")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_RevenueResponseBean",
                arrayOf<Any?>("setMsg", value)
            )
            field = value
        }


    //返回数据
    var data: Map<String, Double>? = null
        get() {
            LogInjectManager.info(
                "Inject_RevenueResponseBean",
                arrayOf<Any?>("getData")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_RevenueResponseBean",
                arrayOf<Any?>("setData", value)
            )
            field = value
        }


    /**
     * Goes through the logging getters, so one call logs getCode, getMsg and getData; a null data
     * prints as "null" rather than throwing.
     */
    override fun toString(): String {
        return "RevenueResponseBean(code=$code, msg=$msg, data=${data.toString()})"
    }

}
