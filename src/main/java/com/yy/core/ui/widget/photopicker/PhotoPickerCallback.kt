package com.yy.core.ui.widget.photopicker

import com.yy.core.ui.widget.photo.bean.VideoAlbumInfo
import com.yy.core.ui.widget.photo.bean.VideoEntity

/** Receives the results of LocalVideoLoader's video reads, on the main thread. */
interface PhotoPickerCallback {
    /** Nothing was read: whether storage may be read at all, and the message to show. */
    fun onHasPermission(hasPermission: Boolean, data: String?)

    fun onVideoAlbumInfos(data: MutableList<VideoAlbumInfo>?)

    fun onVideoInfos(data: List<VideoEntity>?)
}
