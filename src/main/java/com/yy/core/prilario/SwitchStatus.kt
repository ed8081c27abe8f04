/*
 * Pairs an integer status with a message; isOpen is true only when status equals zero.
 */
package com.yy.core.prilario

import androidx.annotation.Keep

@Keep
class SwitchStatus(val status: Int, val message: String) {
    fun isOpen(): Boolean {
        return status == 0
    }

    override fun toString(): String {
        return "SwitchStatus(status=$status, message=\'$message\')"
    }
}
