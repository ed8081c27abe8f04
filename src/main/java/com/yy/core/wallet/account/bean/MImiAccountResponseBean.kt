/*
 * Holds a reply made of an integer result code, an optional info message and an optional map from
 * string keys to double values. Every accessor calls LogInjectManager.info under one shared tag
 * before it touches its backing field: getters log only their own name, and setters log their name
 * and the incoming value. Until a caller sets them, result reads 0 and the other two read null.
 */
package com.yy.core.wallet.account.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class MImiAccountResponseBean {

    //结果代码
    var result: Int = 0
        get() {
            LogInjectManager.info(
                "Inject_MImiAccountResponseBean",
                arrayOf<Any?>("getResult")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_MImiAccountResponseBean",
                arrayOf<Any?>("setResult", value)
            )
            field = value
        }

    //结果信息
    var info: String? = null
        get() {
            LogInjectManager.info(
                "Inject_MImiAccountResponseBean",
                arrayOf<Any?>("getInfo")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_MImiAccountResponseBean",
                arrayOf<Any?>("setInfo", value)
            )
            field = value
        }

    //返回数据
    var data: Map<String, Double>? = null
        get() {
            LogInjectManager.info(
                "Inject_MImiAccountResponseBean",
                arrayOf<Any?>("getData")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_MImiAccountResponseBean",
                arrayOf<Any?>("setData", value)
            )
            field = value
        }

    /**
     * Reads each property through its getter, so one call logs getResult, getInfo and getData in
     * that order; a null map prints as "null" because Kotlin defines toString on a null reference.
     */
    override fun toString(): String {
        return "MImiAccountResponseBean(result=$result, info=$info, data=${data.toString()})"
    }
}
