/*
 * Immutable record of a user's avatar and nickname, embedded in the noble-status response.
 */
package com.solvario.giftlib.core.nobel.model

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val avatar: String,
    val nick: String
) {
    override fun toString(): String {
        return "UserInfo(avatar='$avatar', nick='$nick')"
    }
}
