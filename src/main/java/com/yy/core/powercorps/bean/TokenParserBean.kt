/*
 * Wraps a parsed TokenData in a BaseEntity response so its inherited result and msg accompany the
 * token fields.
 */
package com.yy.core.powercorps.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

@Keep
class TokenParserBean(data: TokenData) : BaseEntity() {
    val data: TokenData

    init {
        this.data = data
    }

    override fun toString(): String {
        return "TokenParserBean{" +
                "result: " + super.result +
                "msg: " + super.msg +
                "data: " + data +
                '}'
    }
}
