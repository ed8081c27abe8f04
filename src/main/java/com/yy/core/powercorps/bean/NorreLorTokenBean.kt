/*
 * Wraps a NorreLorTokenData payload in a BaseEntity response, so the inherited result and msg
 * travel alongside it.
 */
package com.yy.core.powercorps.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

@Keep
class NorreLorTokenBean(data: NorreLorTokenData) : BaseEntity() {

    val data: NorreLorTokenData

    init {
        this.data = data
    }

    /**
     * Prints the inherited result and msg before the nested payload.
     */
    override fun toString(): String {
        return "NorreLorTokenBean{" +
                "result: " + result +
                ", msg: " + msg +
                ", data: " + data +
                '}'
    }
}
