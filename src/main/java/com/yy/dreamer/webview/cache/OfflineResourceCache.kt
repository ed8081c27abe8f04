/*
 * Keeps offline web resources as files under the app cache directory, indexed by an LRU whose
 * budget is 200MB of file bytes. Downloaded files go through commitResource, which checks their
 * MD5 and moves them to a path built from the URI path. It then records the key in the in-memory
 * LRU and in an MMKV string set, so the index survives restarts. When the LRU is built, it is
 * refilled from that persisted set. Eviction or removal deletes the file and drops the key from
 * the set, and a FetchTracker on the same MMKV marks keys whose local copy was missing.
 */
package com.yy.dreamer.webview.cache

import android.content.Context
import android.net.Uri
import androidx.collection.LruCache
import com.tencent.mmkv.MMKV
import com.yy.mobile.util.log.Logger
import java.io.File
import com.yy.mobile.config.BasicConfig

object OfflineResourceCache {
    private const val MAX_DISK_SIZE = 200 * 1024 * 1024 //200MB
    private const val cacheDirName = "web"
    private val resourceValidator = ResourceValidator()
    private val mmkvLazy = lazy { MMKV.mmkvWithID("web_cache") }
    private val diskCacheLazy = lazy { DiskLruCache(mmkv, MAX_DISK_SIZE) }
    private val mmkv
        get() = mmkvLazy.value

    class DiskLruCache(private val mMmkv: MMKV, maxSize: Int) : LruCache<String, File>(maxSize) {
        /**
         * Mirror of the LRU keys that is persisted to MMKV; every change to it is made under its
         * own lock.
         */
        private val cachedKeys = mutableSetOf<String>()

        init {
            // Each persisted key is re-put with the file its URI path maps to, whether or not that
            // file still exists.
            cachedKeys.addAll(mMmkv.getStringSet(KEY_WEB_CACHE_SET, setOf()) ?: setOf())
            cachedKeys.iterator().forEach { key ->
                try {
                    put(key, getCacheFile(BasicConfig.getInstance().appContext, Uri.parse(key)))
                } catch (e: Exception) {
                    Logger.error(TAG, "init put error", e)
                }
            }
            Logger.debug(TAG, "loadCacheData")
        }

        /**
         * Runs on eviction, explicit removal and replacement; a replacement at the same path keeps
         * the file, while any other case deletes the file and forgets the key.
         */
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: File, newValue: File?) {
            super.entryRemoved(evicted, key, oldValue, newValue)
            Logger.debug(TAG, "#web resource# entryRemoved $evicted $key ${oldValue.path} ${newValue?.path}")
            if (oldValue.path != newValue?.path) {
                pendingFetches.untrack(key)
                if (oldValue.exists()) {
                    // delete outdated cache
                    oldValue.delete()
                }
                synchronized(cachedKeys) {
                    if (cachedKeys.remove(key)) {
                        mMmkv.putStringSet(KEY_WEB_CACHE_SET, cachedKeys)
                    }
                }
            }
        }

        /**
         * Entries are weighted by file bytes, so maxSize acts as a byte budget. A file of 200MB or
         * more counts as the full 200MB and pushes every other entry out, and an empty file counts
         * as 1.
         */
        override fun sizeOf(key: String, value: File): Int {
            val fileSize = value.length()
            return when {
                fileSize >= MAX_DISK_SIZE -> {
                    Logger.notice(TAG, "#web resource# file:${value.name} oversize:$fileSize")
                    MAX_DISK_SIZE
                }

                fileSize == 0L -> {
                    Logger.notice(TAG, "#web resource# file:${value.name} 0 size")
                    1
                }

                else -> {
                    Logger.debug(TAG, "#web resource# file:${value.name} size:$fileSize")
                    fileSize.toInt()
                }
            }
        }

        /**
         * Adding the key after put matters: replacing a key with a file at a new path makes
         * entryRemoved drop it from cachedKeys, and this step re-adds and persists it.
         */
        fun putCache(key: String, value: File) {
            try {
                put(key, value)
            } catch(e: Exception) {
                Logger.error(TAG, "putCache error", e)
            }
            synchronized(cachedKeys) {
                if (!cachedKeys.add(key)) return
                mMmkv.putStringSet(KEY_WEB_CACHE_SET, cachedKeys)
            }
        }

        fun removeCache(key: String) {
            remove(key)
            synchronized(cachedKeys) {
                if (!cachedKeys.remove(key)) return
                mMmkv.putStringSet(KEY_WEB_CACHE_SET, cachedKeys)
            }
        }

        companion object {
            private const val KEY_WEB_CACHE_SET = "disk_web_cache"
        }
    }

    private val diskCache
        get() = diskCacheLazy.value

    private fun getCacheFile(context: Context, uri: Uri): File {
        return File(context.cacheDir, "${cacheDirName}${File.separator}${uri.path}")
    }

    private fun removeResource(resource: WebResource) {
        diskCache.removeCache(resource.key)
    }

    fun commitResource(context: Context, file: File, resource: WebResource) {
        if (!resourceValidator.isValid(resource, file)) {
            Logger.warn(TAG, "#web resource# ${file.path} file invalid, delete it")
            removeResource(resource)
            return
        }
        Logger.debug(TAG, "#web resource# ${file.path} file valid")
        val cacheFile = getCacheFile(context, resource.uri)
        if (null == cacheFile.parentFile || cacheFile.parentFile.exists().not()) {
            cacheFile.parentFile?.mkdirs()
        }
        // The rename result is only logged; the second validation decides whether the moved file
        // is registered.
        Logger.debug(TAG, "#web resource# rename file:${file.renameTo(cacheFile)}")
        if (resourceValidator.isValid(resource, cacheFile)) {
            diskCache.putCache(resource.key, cacheFile)
            pendingFetches.track(resource.key)
        }
    }

    /**
     * Returns the indexed File without checking that it exists, so callers may get a missing file;
     * the lookup also marks the entry as most recently used.
     */
    fun fetchResource(uri: Uri): File? {
        val resourceFile = uri.path
        Logger.debug(TAG, "#web resource# fetchResource $uri path:$resourceFile")
        val localCachedResource = diskCache[uri.toString()]
        if (null == localCachedResource || localCachedResource.exists().not()) pendingFetches.track(uri.toString())
        Logger.debug(TAG, "#web resource# file exists:${localCachedResource?.exists() ?: false} readable:${localCachedResource?.canRead()}")
        return localCachedResource
    }

    /**
     * Returns true when no valid file sits at the URI path, and false when the key is pending or
     * the stored file passes validation.
     */
    fun checkResourceExists(context: Context, resource: WebResource, deleteWhenInvalid: Boolean = false): Boolean {
        if (pendingFetches.isPending(resource.key)) {
            return false
        }
        val file = getCacheFile(context, resource.uri)
        if (file.exists()) {
            Logger.debug(TAG, "#web resource# checkExists:true ${resource.md5}")
            val isfileValid = resourceValidator.isValid(resource, file)
            if (!isfileValid && deleteWhenInvalid) {
                removeResource(resource)
            }
            return !isfileValid
        }
        return true
    }

    /**
     * Only shrinks the cache: sizes of 200MB or more are ignored, and a smaller size makes the LRU
     * evict down to it, which deletes files through entryRemoved.
     */
    fun resizeDiskCache(size: Int) {
        if (size >= MAX_DISK_SIZE) return
        diskCache.resize(size)
        Logger.info(TAG, "resize disk cache size:$size")
    }

    private const val TAG = "OfflineResourceCache"
    /**
     * Set up along with the object, so the MMKV instance opens as soon as OfflineResourceCache is
     * first used.
     */
    private val pendingFetches = FetchTracker(mmkv)

}
