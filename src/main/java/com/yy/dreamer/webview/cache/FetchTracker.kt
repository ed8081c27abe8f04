package com.yy.dreamer.webview.cache

import com.tencent.mmkv.MMKV

/**
 * The resource keys already handled, kept across runs: a tracked key is not downloaded again
 * until it leaves the cache.
 */
class FetchTracker(private val mmkv: MMKV) {
    private val keys = HashSet(mmkv.getStringSet(KEY_TRACKED, setOf()) ?: setOf())

    fun track(key: String) = update { keys.add(key) }

    fun untrack(key: String) = update { keys.remove(key) }

    fun isPending(key: String): Boolean = synchronized(keys) { key in keys }

    private fun update(change: () -> Boolean) {
        synchronized(keys) {
            if (change()) mmkv.putStringSet(KEY_TRACKED, keys)
        }
    }

    companion object {
        private const val KEY_TRACKED = "web_cache_tracked"
    }
}
