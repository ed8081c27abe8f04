/*
 * Derives reward and new-user flags from an integer code on a BaseEntity response.
 */
package com.yy.core.home

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
class HomeIsNewUserEntity : BaseEntity() {

    var data: Int? = -1

    override fun toString(): String {
        return "HomeIsNewUserEntity(data=$data)"
    }

    fun hasUnreceivedReward(): Boolean {
        return data == 1 || data == 3
    }

    fun isNewUser(): Boolean {
        // A null code passes both checks, so it counts as a new user.
        return data != -1 && data != 0
    }
}
