/*
 * Response envelope: a list of noble-tier beans plus a status code and message text.
 */
package com.solvario.giftlib.core.nobel.model

import androidx.annotation.Keep

@Keep
data class SuperGodConfigBean(
    val list: List<SuperGodBean>,
    val msg: String,
    val status: Int
) {
    override fun toString(): String {
        return "SuperGodConfigBean(list=$list, msg='$msg', status=$status)"
    }
}
