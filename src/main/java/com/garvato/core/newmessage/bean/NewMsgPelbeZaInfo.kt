/*
 * Payload for TYPE_MP4_EFFECT: a url, two lists of per-layer key/value maps, a level and a list of
 * user ids, all nullable and stored as given.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker

@Keep
class NewMsgPelbeZaInfo(url: String?,
                          layerKeyValues: List<Map<String, String>>?,
                          layerExtKeyValues: List<Map<String, String>>?,
                          level: Int?,
                          visibleUids: MutableList<Long>?
                         ): AvatarMarker {
    val url: String? = url
    /**
     * Marked deprecated. layerExtKeyValues has the same list-of-maps shape and is not deprecated.
     */
    @Deprecated("已弃用")
    val layerKeyValues: List<Map<String, String>>? = layerKeyValues
    val layerExtKeyValues: List<Map<String, String>>? = layerExtKeyValues
    val level: Int? = level
    /**
     * The mutable list is held by reference, so a change made through it by anyone holding the
     * list shows up here too.
     */
    val visibleUids: MutableList<Long>? = visibleUids

    override fun toString(): String {
        return "NewMsgPelbeZaInfo(url=$url, layerKeyValues=$layerKeyValues, layerExtKeyValues=$layerExtKeyValues, level=$level" +
                " visibleUids=$visibleUids)"
    }
}
