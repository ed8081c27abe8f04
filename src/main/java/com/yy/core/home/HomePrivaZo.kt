/*
 * Carries an optional HomePrivaZoEntity payload, null until set, on a BaseEntity response.
 */
package com.yy.core.home

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
class HomePrivaZo : BaseEntity() {
    var data: HomePrivaZoEntity? = null

    override fun toString(): String {
        return "HomePrivaZo(data=$data)"
    }
}
