/*
 * Holds the switches for business JS in WebViews: an on/off flag and a host allowlist from
 * CanUseBizJsConfig, plus an optional per-WebView filter. observeState must run for the config to
 * be pulled once the config center reports Ready; setConfig can replace it directly. Until a
 * config exists, isEnabled returns false and isHostAllowed falls back to DEFAULT_HOSTS.
 */
package com.yy.dreamer.webview.utils

import android.webkit.WebView
import com.example.configcenter.Publess
import com.yy.mobile.util.log.Logger

object UseBizJsInterceptor {
    private var config: CanUseBizJsConfig? = null
    private var webViewFilter: ((WebView) -> Boolean)? = null
    private const val TAG = "UseBizJsInterceptor"
    private val DEFAULT_HOSTS = listOf("portal.example", "games.example", "file:///android_asset")

    private fun onPublessState(ready: Publess.State) {
        when (ready) {
            Publess.State.Ready -> {
                Publess.of(CanUseBizJsConfig::class.java).pull()
                    .subscribe(
                        {
                            config = it
                            Logger.info(TAG, "mCacheConfig pullConfig = $config")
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

    fun getDefaultHosts(): List<String> {
        return DEFAULT_HOSTS
    }

    fun getConfig(): CanUseBizJsConfig? {
        return config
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

    fun shouldUseBizJs(webView: WebView): Boolean {
        // With no filter set, every WebView passes.
        return webViewFilter?.invoke(webView) ?: true
    }

    fun isEnabled(): Boolean {
        return config?.isOpen() ?: false
    }

    fun setWebViewFilter(callback: (WebView) -> Boolean) {
        webViewFilter = callback
    }

    /**
     * @return True : host is allowed
     *          False：host is not allowed
     */
    fun isHostAllowed(host: String?): Boolean {
        // A null host is always rejected.
        host ?: return false
        return try {
            Logger.debug(TAG, "mCacheConfig =${config == null}, host=$host")
            val newConfig = config
            if (newConfig == null) {
                DEFAULT_HOSTS.forEach {
                    // forEach is inline, so this returns true from isHostAllowed itself on the
                    // first matching default entry.
                    if (matchesHost(host, it)) return true
                }
                return false
            } else {
                // Once a config exists, the defaults are no longer consulted.
                return newConfig.isInConfig(host)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "拦截出错了:", e)
            false
        }
    }

    /**
     * Matching is case-insensitive. Entries containing a scheme match as a prefix. Other entries
     * match the exact host or any subdomain: "a.games.example" matches "games.example" through
     * ".games.example", while "xgames.example" does not.
     */
    private fun matchesHost(host: String, entry: String): Boolean {
        if (entry.isEmpty()) return false
        if (entry.contains("://")) return host.startsWith(entry, ignoreCase = true)
        return host.equals(entry, ignoreCase = true) || host.endsWith(".$entry", ignoreCase = true)
    }

    fun setConfig(config: CanUseBizJsConfig?) {
        this.config = config
    }
}
