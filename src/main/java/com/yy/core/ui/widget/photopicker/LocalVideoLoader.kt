/*
 * Keeps one shared loader. Its two entry points run query on YYTaskExecutor's pool, turn each row
 * into a bean by its position in COLUMNS, and post the answer to the main thread. query returns
 * null on any failure, and that null, or an empty album list, sends the callback to notice instead
 * of normal results.
 */
package com.yy.core.ui.widget.photopicker

import android.Manifest
import android.content.Context
import android.provider.MediaStore
import com.yanzhenjie.permission.AndPermission
import com.yy.core.ui.widget.photo.bean.VideoAlbumInfo
import com.yy.core.ui.widget.photo.bean.VideoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

/**
 * Reads the device's videos from MediaStore off the main thread and answers on it: the albums that
 * hold videos (most videos first) and one album's videos (newest first). When nothing can be read,
 * the callback hears whether storage may be read at all.
 */
class LocalVideoLoader private constructor() {
    companion object {
        private const val TAG = "LocalVideoLoader"
        private val COLUMNS = arrayOf(
            MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE
        )
        private val instance = LocalVideoLoader()

        @JvmStatic
        fun getInstance() = instance
    }

    fun loadAllVideos(context: Context?, callback: PhotoPickerCallback) {
        // A null context returns at once and the callback is never called.
        context ?: return
        YYTaskExecutor.execute {
            val albums = LinkedHashMap<String, VideoAlbumInfo>()
            query(context, null)?.forEach {
                val bucketId = it[0] ?: ""
                // Rows come newest first, so each album's cover is the path of its newest video. A
                // null bucket id groups under "", and a null name becomes "SdCard".
                albums.getOrPut(bucketId) { VideoAlbumInfo(bucketId, it[1] ?: "SdCard", 0, it[2] ?: "") }.count++
            }
            // The sort is stable and the map keeps first-seen order, so albums with equal counts
            // stay newest-first. For example, counts A=3 and B=5 give B, A.
            val result = albums.values.sortedByDescending { it.count }.toMutableList()
            YYTaskExecutor.postToMainThread({
                if (result.isEmpty()) notice(context, callback) else callback.onVideoAlbumInfos(result)
            }, 0)
        }
    }

    fun queryVideos(context: Context?, bucketId: String, callback: PhotoPickerCallback) {
        context ?: return
        YYTaskExecutor.execute {
            val rows = query(context, bucketId)
            val videos = rows.orEmpty().map { VideoEntity(it[2] ?: "", it[3]?.toLongOrNull() ?: 0, it[4]?.toLongOrNull() ?: 0) }
            YYTaskExecutor.postToMainThread({
                // On a failed read the callback first gets onHasPermission and then still an empty
                // onVideoInfos. An empty but readable bucket gets only the empty list.
                if (rows == null) notice(context, callback)
                callback.onVideoInfos(videos)
            }, 0)
        }
    }

    /** The rows of COLUMNS, newest first, of one bucket or of all; null when the read failed. */
    private fun query(context: Context, bucketId: String?): List<List<String?>>? = try {
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS, bucketId?.let { MediaStore.Video.Media.BUCKET_ID + "=?" },
            bucketId?.let { arrayOf(it) }, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )?.use { c ->
            val rows = ArrayList<List<String?>>()
            // getColumnIndexOrThrow throws for a missing column, and the catch turns that into
            // null like any other failure. A null cursor gives null too.
            while (c.moveToNext()) rows.add(COLUMNS.map { c.getString(c.getColumnIndexOrThrow(it)) })
            rows
        }
    } catch (e: Exception) {
        Logger.error(TAG, "query videos failed", e)
        null
    }

    private fun notice(context: Context, callback: PhotoPickerCallback) {
        val has = AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        callback.onHasPermission(has, context.getString(if (has) R.string.str_video_null_fail else R.string.str_album_manager_fail))
    }
}
