/*
 * Keeps a set of tags that have each switched push off; push counts as enabled only while the set
 * is empty.
 */
package com.yy.core.utils

import com.yy.mobile.util.log.Logger

object PushMarkManager {

    private const val TAG = "ImTipPushMark"

    private var disabledTags = HashSet<String>()

    fun isPushEnable(): Boolean {
        Logger.info(TAG, "isPushEnable: ${disabledTags.size}")
        return disabledTags.isEmpty()
    }

    fun setPushDisable(disableTag: String) {
        Logger.info(TAG, "setPushDisable: $disableTag")
        // Duplicate tags collapse, so one enable with the same tag undoes any number of disables.
        disabledTags.add(disableTag)
    }

    fun setPushEnable(enableTag: String) {
        Logger.info(TAG, "setPushEnable: $enableTag")
        if (disabledTags.contains(enableTag)) {
            disabledTags.remove(enableTag)
        }
    }

}
