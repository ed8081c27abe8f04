/*
 * Holds one level-title power response for EventBus listeners: uid and result are stored directly,
 * while the other values are read from extendInfo. Each getter reads its key again on every access
 * and returns null when the key is absent.
 */
package com.garvato.core.bigcustomer

import android.util.Base64
import com.yy.mobile.util.ConvertUtils

data class BigCustomLevelTitlePowerRspEvent(
        val uid: Long?,

        val result: Int?,

        val extendInfo: Map<String, String>
) {

    val icon: String?
        get() = extendInfo["icon"]

    val level: Int?
        get() {
            val v = extendInfo["level"]
            return if (v != null) ConvertUtils.parseInt(v) else null
        }

    val title: String?
        get() {
            val v = extendInfo["title"]
            return if (v != null) {
                // The title arrives Base64-encoded. It is decoded with default flags, and the
                // bytes are read as UTF-8 by Kotlin's String(ByteArray). A malformed value makes
                // Base64.decode throw.
                String(Base64.decode(v, Base64.DEFAULT))
            } else null

        }

    val titleLevel: Int?
        get() {
            val v = extendInfo["titleLevel"]
            return if (v != null) ConvertUtils.parseInt(v) else null
        }

    val type: Int?
        get() {
            val v = extendInfo["type"]
            return if (v != null) ConvertUtils.parseInt(v) else null
        }
}
