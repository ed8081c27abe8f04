/*
 * Looks up colour lists for user ids, answering from an in-memory cache where it can and
 * requesting only the missing ids from a remote service. getCache splits the ids into cached and
 * missing. If none are missing, it emits the cached map at once. Otherwise it fetches on the io
 * scheduler, and mergeEntity fills both the result and the cache before the merged map is emitted
 * on the main thread.
 */
package com.yy.peiwan.widget

import com.yy.core.yyp.smart.SmartFlyper
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.ColorUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object WaveViewDataSource {

    private val TAG = "[音波-WaveViewDataSource]"
    /**
     * An insertion-ordered map that drops its oldest entry once the size exceeds 200. Writing to a
     * key that is already present does not move it, so frequently used ids can still be evicted.
     */
    private var cache: LinkedHashMap<Long, List<Int>> = object : LinkedHashMap<Long, List<Int>>() {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, List<Int>>): Boolean {
                return size > 200
            }
        }

    fun clearCache() {

        Logger.info(TAG, "清除缓存")
        cache.clear()
    }

    /**
     * Colours keep the order of the input strings.
     */
    fun parseColors(colors: List<String>): List<Int> {
        val list = mutableListOf<Int>()
        for (item in colors) {
            list.add(ColorUtil.parseColor(item))
        }

        return list
    }
    fun getCache(uids: List<Long>): Observable<Map<Long,List<Int>>> {

        // A uid repeated in the input and missing from the cache is added here once for each time
        // it appears.
        val newUids = mutableListOf<Long>()//没缓存到的uid
        val keysMap = mutableMapOf<Long, List<Int>>()//缓存到的uid和属性

        uids.forEach {
            if (cache.containsKey(it)) {
                cache[it]?.let { it1 -> keysMap.put(it, it1) }
            } else {
                newUids.add(it)
            }
        }


        return if(newUids.isEmpty()) {
            Logger.info(TAG, "音波缓存中取 $keysMap")
            Observable.just(keysMap)
        } else {
            SmartFlyper.getInstance().create(WaveViewColorService::class.java).getWaveViewColor(newUids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { mergeEntity(newUids, keysMap, it) }

        }
    }


    private fun mergeEntity(newUids: MutableList<Long>, keysMap: MutableMap<Long, List<Int>>, entity: WaveViewColorBaseEntity): ObservableSource<Map<Long, List<Int>>> {
        //数据合并
        Logger.info(TAG, "查询音波 uid = $newUids , success = $entity")

        // Each requested uid first gets an empty list, so ids missing from the response are cached
        // as empty and not fetched again until evicted or clearCache runs. For example, if [1, 2]
        // is requested and only 1 comes back, 2 maps to an empty list.
        newUids.forEach {
            keysMap[it] = mutableListOf()
            cache[it] = mutableListOf()
        }

        entity.data.forEach {
            keysMap[it.uid] = parseColors(it.colors)
            cache[it.uid] = parseColors(it.colors)
        }
        Logger.info(TAG, "合并数据的音波 $keysMap")

        return Observable.just(keysMap)
    }
}
