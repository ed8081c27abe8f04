/*
 * Immutable record of one noble tier: its id and name plus icon, big-icon, dynamic-icon and mount
 * name and URL strings.
 */
package com.solvario.giftlib.core.nobel.model

import androidx.annotation.Keep

@Keep
data class SuperGodBean(
    val iconBigUrl: String,
    val iconUrl: String,
    val mountName: String,
    val mountUrl: String,
    val nobleId: Int,
    val nobleName: String,
    val dynamicIconURL: String
) {
    /**
     * Wraps the string fields in single quotes, unlike the default data-class format.
     */
    override fun toString(): String {
        return "SuperGodBean(iconBigUrl='$iconBigUrl', iconUrl='$iconUrl', mountName='$mountName', " +
            "mountUrl='$mountUrl', nobleId=$nobleId, nobleName='$nobleName', dynamicIconURL='$dynamicIconURL')"
    }
}
