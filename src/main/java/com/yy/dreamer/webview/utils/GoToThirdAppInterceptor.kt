/*
 * Decides whether a URL should leave the WebView and open in another app, using a remotely
 * configured matcher. observeState subscribes to the config center's state and, on each Ready,
 * pulls WebGoToThirdSchemeConfig into cachedConfig. handleThirdSchemeUrl reads that cache, falling
 * back to obtain() while it is still null. On a match, it starts an ACTION_VIEW intent from the
 * current activity and reports the launch.
 */
package com.yy.dreamer.webview.utils

import android.content.Intent
import android.net.Uri
import com.example.configcenter.Publess
import com.yy.dreamer.webview.WebGoToThirdSchemeConfig
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.GlobleActivityManager

object GoToThirdAppInterceptor {
    /**
     * Written by the pull subscription and by handleThirdSchemeUrl, so whichever succeeds first
     * fills it.
     */
    private var cachedConfig: WebGoToThirdSchemeConfig? = null
    private const val TAG = "GoToThirdAppInterceptor"

    private fun onPublessState(ready: Publess.State) {
        when (ready) {
            Publess.State.Ready -> {
                Publess.of(WebGoToThirdSchemeConfig::class.java).pull()
                    .subscribe(
                        {
                            cachedConfig = it
                            Logger.info(TAG, "mCacheConfig pullConfig = $cachedConfig")
                        },
                        {
                            Logger.e(TAG, "mCacheConfig pullConfig error", it)
                        }
                    )
            }

            else -> {

            }
        }
    }

    private fun ignoreError(it: Throwable) {

    }

    fun observeState() {
        Publess.state.subscribe(
            {
                onPublessState(it)
            },
            {
                ignoreError(it)
            }
        )
    }

    /**
     * @return True : isIntercepted
     *          False：not intercepted
     */
    fun handleThirdSchemeUrl(url: String?): Boolean {
        return try {
            if (cachedConfig == null) {
                cachedConfig = Publess.of(WebGoToThirdSchemeConfig::class.java).obtain()
            }
            var isMatch = false
            cachedConfig?.let { it ->
                if (it.isMatch(url)) {
                    Logger.info(TAG, "isMatch: $url")
                    // The URL counts as intercepted even when there is no current activity, so the
                    // caller skips loading it although nothing was opened.
                    isMatch = true
                    GlobleActivityManager.getCurrentActivity()?.let {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        it.startActivity(intent)
                        WebStatistics.WebActivityReporter.reportOpenOtherApp(uri)
                    }
                }
            }
            isMatch
        } catch (e: Exception) {
            Logger.e(TAG, "拦截出错了:", e)
            false
        }
    }

}
