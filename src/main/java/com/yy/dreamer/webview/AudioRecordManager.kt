package com.yy.dreamer.webview

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.LogUtil
import java.io.File

/**
 * Records the microphone for a web page into the cache folder: start, complete (keeps the file
 * when it is at least minDuration seconds long) or cancel (drops it). Recording stops by itself
 * after maxDuration seconds. It also hands a page the video and images the user picked.
 */
object AudioRecordManager {
    @JvmField
    val instance = this

    private const val TAG = "AudioRecordManager"
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L
    private var minMillis = 0L

    /** The last kept recording, null when none. */
    @JvmStatic
    var lastRecord: File? = null
        private set

    /**
     * True when the app may record; otherwise asks for the permission and returns false.
     * onResult is not called here; the caller acts on the returned value.
     */
    @JvmStatic
    fun checkRecordPermission(activity: Activity, onResult: (Boolean) -> Unit): Boolean {
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        }
        return granted
    }

    @JvmStatic
    fun startRecord(activity: Activity, maxDuration: Int, minDuration: Int, source: Int) {
        cancelRecord(activity)
        val out = File(activity.cacheDir, "record_${source}_${System.currentTimeMillis()}.aac")
        try {
            MediaRecorder().also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setMaxDuration(maxDuration * 1000)
                setOutputFile(out.absolutePath)
                prepare()
                start()
            }
            file = out
            startedAt = System.currentTimeMillis()
            minMillis = minDuration * 1000L
        } catch (e: Exception) {
            LogUtil.e(TAG, "startRecord failed: $e")
            recorder?.release()
            recorder = null
        }
    }

    /**
     * Hands the page the kept recording as an UploadRecordArgs: its file url and length in seconds
     * (code 0), or code 1 when none was kept. No upload server is reached.
     */
    @JvmStatic
    fun completeRecord(activity: Activity) {
        val millis = System.currentTimeMillis() - startedAt
        val kept = stop() && millis >= minMillis
        if (kept) lastRecord = file else file?.delete()
        EventBus.getDefault().post(if (kept) UploadRecordArgs(0, "", file?.let { Uri.fromFile(it).toString() }, (millis / 1000).toInt())
            else UploadRecordArgs(1, null, null, 0))
        file = null
    }

    @JvmStatic
    fun cancelRecord(activity: Activity) {
        stop()
        file?.delete()
        file = null
    }

    /**
     * Hands the page the video at path as an UploadVideoResultArgs: its file url and length in
     * seconds (code 0), or code 1 when there is no such file. No upload server is reached.
     */
    fun uploadVideo(context: Context?, path: String?) {
        val video = path?.let { File(it) }
        if (video == null || !video.isFile) {
            EventBus.getDefault().post(UploadVideoResultArgs(1, null, 0))
            return
        }
        val seconds = try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(video.absolutePath)
                    val ms = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                    (ms / 1000).toInt()
                } finally {
                    release()
                }
            }
        } catch (e: Exception) {
            0
        }
        EventBus.getDefault().post(UploadVideoResultArgs(0, Uri.fromFile(video).toString(), seconds))
    }

    /**
     * Hands the page the images the user picked as an UploadImageArgs of their file urls (code 0),
     * or code 1 when none of the paths is a file. No upload server is reached.
     */
    fun handleSelectedPaths(activity: Activity, paths: List<String>?) {
        val urls = paths.orEmpty().map { File(it) }.filter { it.isFile }.map { Uri.fromFile(it).toString() }
        EventBus.getDefault().post(UploadImageArgs(if (urls.isEmpty()) 1 else 0, urls))
    }

    private fun stop(): Boolean {
        val current = recorder ?: return false
        recorder = null
        return try {
            current.stop()
            true
        } catch (e: Exception) {
            false
        } finally {
            current.release()
        }
    }
}
