/*
 * Runs before a WebView loads a URL. It first lets GoToThirdAppInterceptor divert the URL to
 * another app. When the old-domain flag is on, it then rewrites the host through DomainMapper. The
 * returned pair tells the caller whether to load and which URL to load.
 */
package com.yy.dreamer.webview.utils

import com.yy.mobile.util.log.Logger
import flags.FeatureFlags
import domain.DomainMapper
import java.net.URL

object WebViewUrlInterceptorUtils {
    const val TAG = "WebViewUrlInterceptorUtils"

    /**
     * @param url: 要加载的url
     * @return first : 是否要继续执行loadUrl操作，true:继续执行loadUrl操作，false:直接退出不执行 loadUrl
     * @return second：最终加载的url
     */
    fun interceptLoadUrl(url: String?): Pair<Boolean, String?> {
        val intercept = GoToThirdAppInterceptor.handleThirdSchemeUrl(url)
        val continueLoadUrl = !intercept
        Logger.info(TAG, "interceptorLoadUrl url=$url, intercept=$intercept, continueLoadUrl=$continueLoadUrl")
        if (intercept) {
            // False means the URL was taken over by the third-app path, so the caller must not
            // load it.
            return Pair(false, url)
        }
        return if (FeatureFlags.isOldDomainEnabled) {
            try {
                // URL throws on a null or malformed string; the catch below then loads the input
                // unchanged.
                val oldDomain = URL(url).host
                val newDomain = DomainMapper.map(oldDomain)
                Logger.info(TAG, "interceptorLoadUrl oldDomain=$oldDomain, newDomain=$newDomain")
                val result = if (newDomain == oldDomain) {
                    url
                } else {
                    url?.replace(oldDomain, newDomain)?.also {
                        Logger.info(TAG, "interceptorLoadUrl success, result = $it")
                    }
                }
                Pair(true, result)
            } catch (e: Exception) {
                Logger.info(TAG, "interceptorLoadUrl failed, url is not valid")
                Logger.info(TAG, "interceptorLoadUrl do nothing!!!")
                Pair(true, url)
            }
        } else {
            Logger.info(TAG, "interceptorLoadUrl do nothing!!!")
            Pair(true, url)
        }
    }
}
