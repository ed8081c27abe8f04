/*
 * Process-wide holder for emoji data fetched through EmotionHttpApi. For the current channel, the
 * tab list and each tab's emoji list are cached in memory after the first successful fetch. They
 * are served from that cache until clear() is called. Requests with from == 2 go to the network
 * with zero channel ids and neither read nor fill the cache. Favourite emojis are fetched
 * separately, cut to at most four and stored; setData and getData replace or read that list, and
 * clear() leaves it untouched.
 */
package com.yy.mobile.ui.emotion

import channel.ChannelInfoApi
import locator.ServiceLocator
import com.yy.common.http.ApiProvider
import com.yy.mobile.repository.HomeHostProvider
import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.ui.emotion.bean.EmotionEntity
import com.yy.mobile.ui.emotion.bean.EmotionTabEntity
import com.yy.mobile.util.log.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object EmotionDataStore {

    const val TAG = "EmotionDataStore"

    /**
     * Null means the tab list is not cached, and loadTab then goes to the network.
     */
    private var tabData: EmotionTabEntity? = null
    private var favorEmojis: MutableList<EmojiItem>? = null
    /**
     * Keyed only by tabId, so a cached entry is returned for that tab whatever the current channel
     * is, until clear() empties the map.
     */
    private val emotionCache = HashMap<Long, EmotionEntity>()

    fun clear() {
        Logger.d(TAG, "clear data")
        this.tabData = null
        emotionCache.clear()
    }

    fun setData(data: MutableList<EmojiItem>?) {
        favorEmojis = data
    }

    fun getData(): MutableList<EmojiItem>? {
        return favorEmojis
    }

    fun getFavorEmojiList(sourceType: Int, finishInvoke: (() -> Unit)? = null) {
        // Only sourceType 1 sends the current channel ids. Any other value, or a missing
        // ChannelInfoApi, sends 0 for both.
        val topSid = if (sourceType == 1) {
            ServiceLocator.get(ChannelInfoApi::class.java)?.currentTopSid ?: 0L
        } else {
            0L
        }
        val subSid = if (sourceType == 1) {
            ServiceLocator.get(ChannelInfoApi::class.java)?.currentSubSid ?: 0L
        } else {
            0L
        }
        ApiProvider.instance().getApi(HomeHostProvider.instance.getHost(), EmotionHttpApi::class.java)
            .getFavorEmojiList(topSid, subSid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG, "getFavorEmojiList ${it.data?.size}")
                // A null data field leaves the stored favourites unchanged. Example: six items
                // keep the first four, copied into a new list by toMutableList.
                it.data?.let { favorList ->
                    favorEmojis = (if (favorList.size > 4) {
                        favorList.subList(0, 4)
                    } else {
                        favorList
                    }).toMutableList()
                }
                // Runs on the main thread after both success and failure, so callers can refresh
                // in either case.
                finishInvoke?.invoke()
            }, {
                Logger.e(TAG, "getFavorEmojiList error $it")
                finishInvoke?.invoke()
            })
    }

    fun loadEmotions(from: Int, tabId: Long): Observable<EmotionEntity> {
        return if (from == 2) {
            ApiProvider.instance().getApi(HomeHostProvider.instance.getHost(), EmotionHttpApi::class.java)
                .getTabEmotionsV2(0, 0, tabId)
        } else {
            if (emotionCache.containsKey(tabId)) {
                Logger.d(TAG, "loadEmotions from cache $tabId")
                // containsKey is checked before reading, so a cached entry is emitted without a
                // request.
                Observable.just<EmotionEntity>(emotionCache[tabId])
            } else {
                // The map step runs only when the caller subscribes and the response arrives, so
                // nothing is cached before that. No scheduler is set here, so the caller chooses
                // the threads.
                ApiProvider.instance().getApi(HomeHostProvider.instance.getHost(), EmotionHttpApi::class.java)
                    .getTabEmotionsV2(
                        ServiceLocator.get(ChannelInfoApi::class.java).currentTopSid,
                        ServiceLocator.get(ChannelInfoApi::class.java).currentSubSid,
                        tabId
                    )
                    .map {
                        emotionCache[tabId] = it
                        it
                    }
            }
        }
    }

    fun loadTab(from: Int): Observable<EmotionTabEntity> {
        return if (from == 2) {
            ApiProvider.instance().getApi(HomeHostProvider.instance.getHost(), EmotionHttpApi::class.java)
                .getTabListV2(0, 0)
        } else {
            if (tabData != null) {
                Logger.d(TAG, "loadTab from cache")
                Observable.just<EmotionTabEntity>(tabData)
            } else {
                // Same pattern as loadEmotions: tabData is filled inside map, only after a
                // subscribed request succeeds.
                ApiProvider.instance().getApi(HomeHostProvider.instance.getHost(), EmotionHttpApi::class.java)
                    .getTabListV2(
                        ServiceLocator.get(ChannelInfoApi::class.java).currentTopSid,
                        ServiceLocator.get(ChannelInfoApi::class.java).currentSubSid
                    )
                    .map {
                        tabData = it
                        it
                    }
            }
        }
    }
}
