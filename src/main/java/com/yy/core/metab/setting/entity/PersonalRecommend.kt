/*
 * Serializable data holder pairing a user id with a mutable integer status.
 */
package com.yy.core.metab.setting.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PersonalRecommend(
        var uid: Long,
        var status: Int
) : Serializable
