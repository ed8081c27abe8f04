/*
 * Push counts as enabled only while no caller holds a disable tag; each caller adds its own tag
 * and must remove it later.
 */
package com.yy.core.utils

import com.yy.mobile.util.log.Logger

object PushMarkRegistry {

    private const val TAG = "ImTipPushMark"

    private var tags = HashSet<String>()

    fun isPushEnable(): Boolean {
        Logger.info(TAG, "isPushEnable: ${tags.size}")

        return tags.isEmpty()
    }

    fun setPushDisable(disableTag: String) {
        Logger.info(TAG, "setPushDisable: $disableTag")
        // Duplicate adds collapse, so one enable call clears them.
        tags.add(disableTag)
    }

    fun setPushEnable(enableTag: String) {
        Logger.info(TAG, "setPushEnable: $enableTag")
        if (tags.contains(enableTag)) {
            tags.remove(enableTag)
        }
    }
}
