/*
 * Answers WebView requests for .jpg, .jpeg and .png URLs with a file that Glide fetches or reads
 * from its cache, and returns null for every other request. A switch decides whether this runs:
 * the remote config value, or a locally stored developer flag when ZwUtil is enabled. A matching
 * URL is loaded through Glide as a file and streamed back with a MIME type taken from its
 * extension.
 */
package com.yy.dreamer.webview.cache.inteceptor

import config.ISwitchConfigCore
import locator.ServiceLocator
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.yy.common.util.ZwUtil
import com.yy.mobile.util.log.LogUtil
import java.io.FileInputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * @description GlideWeb图片代理实现
 */
object GlideImageIntercept : RequestInterceptor {

    private const val TAG = "GlideImageIntercept"
    private const val GLIDE_WEB_DEV_SWITCH_KEY = "glide_web_dev_switch"
    private var mimeType: String = "image/png"
    private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG

    /**
     * Opened on the first read or write of the developer flag, so the flag persists across
     * launches.
     */
    private val mmkv: MMKV by lazy {
        MMKV.mmkvWithID("dev_config")
    }

    /**
     * Returns false until the flag has been written.
     */
    fun getGlideWebDevEnable(): Boolean {
        return mmkv.getBoolean(GLIDE_WEB_DEV_SWITCH_KEY, false)
    }

    fun setGlideWebDevEnable(enable: Boolean) {
        mmkv.putBoolean(GLIDE_WEB_DEV_SWITCH_KEY, enable)
    }

    override fun shouldInterceptRequest(
        chain: InterceptorChain,
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val url = request.url.toString()
        // A missing service or config makes the remote switch false.
        val zwConfigService = ServiceLocator.getService(ISwitchConfigCore::class.java)
        val isPublessOpen = zwConfigService?.zwSwitchConfig?.isUseGlideWebImage ?: false
        // When ZwUtil is enabled only the local dev switch decides; otherwise the remote switch does
        val isOpen: Boolean
        val isLocalOpen: Boolean
        if (ZwUtil.instance().isEnabled) {
            isOpen = getGlideWebDevEnable()
            isLocalOpen = isOpen
        } else {
            isOpen = isPublessOpen
            isLocalOpen = false
        }

        var responseMimeType = "image/png"
        val shot = if (isOpen) {
            val uri = url.split("?")[0].lowercase(Locale.ROOT)
            when {
                uri.endsWith(".jpg") || uri.endsWith(".jpeg") -> {
                    responseMimeType = "image/jpeg"
                    compressFormat = Bitmap.CompressFormat.JPEG
                    true
                }

                uri.endsWith(".png") -> {
                    responseMimeType = "image/png"
                    compressFormat = Bitmap.CompressFormat.PNG
                    true
                }

                else -> false
            }
        } else {
            false
        }

        if (!shot) {
            LogUtil.debug(TAG, "not shot: $url")
            return null
        }

        try {
            val build = Glide.with(view.context).asFile().load(url)
            // Blocks the calling thread for up to 60 seconds; a timeout or load failure throws, is
            // logged below, and yields null.
            val file = build.submit().get(60L, TimeUnit.SECONDS)
            if (file == null) {
                val error = "bitmap null"
                LogUtil.info(
                    TAG,
                    "isPublessOpen: $isPublessOpen, isLocalOpen: $isLocalOpen, shot: $url, failed: $error"
                )
            } else {
                LogUtil.info(
                    TAG,
                    "isPublessOpen: $isPublessOpen, isLocalOpen: $isLocalOpen, shot: $url, success"
                )
                // The response reads straight from Glide's file; the charset has no effect on the
                // image bytes.
                return WebResourceResponse(responseMimeType, "utf-8", FileInputStream(file))
            }
        } catch (error: Exception) {
            LogUtil.info(
                TAG,
                "isPublessOpen: $isPublessOpen, isLocalOpen: $isLocalOpen, shot: $url, error: $error"
            )
        }
        // Reached after a null file or any caught exception, so this interceptor supplies no
        // response.
        return null
    }

}
