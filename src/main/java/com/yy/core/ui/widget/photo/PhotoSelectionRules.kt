package com.yy.core.ui.widget.photo

import com.yy.core.ui.widget.photo.photopicker.PhotoInfo

/**
 * The rules of choosing photos and videos to publish, shared by the media picker and its preview:
 * a video longer than the picker's length limit (whole seconds) can't be chosen.
 */
object PhotoSelectionRules {
    @JvmField
    val instance: PhotoSelectionRules = this

    private var maxVideoLength = 15

    @JvmStatic
    fun setMaxVideoLength(seconds: Int) {
        maxVideoLength = seconds
    }

    fun canSelect(photo: PhotoInfo?): Boolean =
        photo != null && !(photo.isVideo() && photo.time / 1000 > maxVideoLength)

    fun countVideos(photos: List<PhotoInfo>): Int = photos.count { it.isVideo() }

    /** The paths that the image pager shows. */
    fun toPublishList(photos: List<PhotoInfo>): ArrayList<String> = photos.mapTo(ArrayList()) { it.image }
}
