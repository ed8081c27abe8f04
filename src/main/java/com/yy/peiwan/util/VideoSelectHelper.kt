package com.yy.peiwan.util

import android.content.Context
import android.content.Intent
import com.yy.core.ui.choosevideo.VideoPlayActivity
import com.yy.core.ui.widget.photo.bean.VideoEntity

/** Opens the full-screen preview of a video; when it is selectable, its choose button posts the video (VideoPlayParams). */
object VideoSelectHelper {
    @JvmStatic
    fun selectVideo(context: Context, video: VideoEntity, from: Int, selectable: Boolean, fromCommunity: Boolean) {
        context.startActivity(
            Intent(context, VideoPlayActivity::class.java).putExtra("Video_path", video.path).putExtra("IS_FROM", from)
                .putExtra("Video_is_Selected", selectable).putExtra("IS_FROM_COMMUNITY", fromCommunity)
        )
    }
}
