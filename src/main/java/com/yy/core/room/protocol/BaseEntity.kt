package com.yy.core.room.protocol

import androidx.annotation.Keep

/**
 * Base of the server's JSON answers: result 0 is success, msg tells why otherwise.
 */
@Keep
open class BaseEntity {
    var result: Int = 0
    var msg: String? = null

    override fun toString(): String = "result=$result, msg=$msg "
}
