/*
 * Keeps one LiveData of pendent items for each registered banner key and fills it from an HTTP
 * config query. At construction it subscribes to a pendent broadcast through SmartFlyper. Each
 * broadcast schedules pollTask two seconds later, and pollTask re-queries every registered key.
 * Query results are mapped to PendentItem lists and posted to that key's LiveData, so putBannerKey
 * must run before results can be delivered. onCleared drops the broadcast subscription and any
 * pending poll.
 */
package com.yy.peiwan.widget.pendent.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.http.ApiProvider
import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.mobile.lifecycle.RxAndroidViewModel
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.yy.peiwan.widget.pendent.bean.LorbeViaYypEntity
import com.yy.peiwan.widget.pendent.model.PendentNotifyEntity
import com.yy.peiwan.widget.pendent.reposity.LorbeViaHttpApi
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import pendent.PendentItem
import allelia.PendentBroadcastListener
import urls.ActivityUrls

class LorbeViaViewModel(app: Application) : RxAndroidViewModel(app) {

    /**
     * The keys also form the poll set: only keys added through putBannerKey are re-queried, and
     * publishData drops a result for a key that is not in the map.
     */
    private var pendentDataMap = HashMap<String, MutableLiveData<List<PendentItem>>>()

    // Re-queries the config of every registered banner key
    private val pollTask = Runnable {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("task\$lambda-1", this))
        pendentDataMap.keys.forEach {
            queryPendentConfig(it)
        }
    }

    companion object {

        const val logTag = "LorbeViaViewModel"
    }

    /**
     * Handle returned by the broadcast registration; onCleared passes it to removeBroadCast.
     */
    private var broadcastKey = ""

    init {
        broadcastKey = (SmartFlyper.instance().create(PendentBroadcastListener::class.java) as PendentBroadcastListener)
                .updatePendentBroadCast(ResultListener(WeakReference(this)))
    }

    /**
     * Holds the view model only through a WeakReference, so the registered listener does not keep
     * a cleared view model reachable. Once the view model is collected, broadcasts are ignored.
     */
    class ResultListener(wr: WeakReference<LorbeViaViewModel>) : SmartCallback<LorbeViaYypEntity>() {

        var weakViewModel: WeakReference<LorbeViaViewModel> = wr
            set(value) {
                LogInjectManager.info("Inject_LorbeViaViewModel\$ResultListener", arrayOf("setWr", value))
                field = value
            }
            get() {
                LogInjectManager.info("Inject_LorbeViaViewModel\$ResultListener", arrayOf("getWr"))
                return field
            }

        override fun onNext(t: LorbeViaYypEntity) {
            LogInjectManager.info("Inject_LorbeViaViewModel\$ResultListener", arrayOf("onNext", t))
            Logger.debug(logTag, "->updatePendentBroadCast ${t.data?.size}")
            Logger.info(logTag, "->updatePendentBroadCast $t")
            // The payload is only logged, and the view model fetches fresh data over HTTP rather
            // than using t.data.
            weakViewModel.get()?.let {
                it.postTask()
            }
        }
    }

    fun putBannerKey(bannerKey: String) {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("putBannerKey", bannerKey))
        // Putting a key that already exists replaces its LiveData, so observers of the old
        // instance stop getting updates.
        pendentDataMap[bannerKey] = MutableLiveData()
    }

    fun getLiveData(bannerKey: String): MutableLiveData<List<PendentItem>>? {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("getLiveData", bannerKey))
        return pendentDataMap[bannerKey]
    }

    fun queryPendentConfig(bannerKey: String) {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("queryPendentConfig", bannerKey))
        Logger.debug(logTag, "->queryPendentConfig $bannerKey")
        // The four widget banner keys below map to type 1, and any other key sends 0.
        val pendentType = when (bannerKey) {
            "HOMEPAGE_GAME_WIDGET_BANNER_KEY" -> {
                1
            }
            "HOMEPAGE_CHAT_ROOM_WIDGET_BANNER_KEY" -> {
                1
            }
            "HOMEPAGE_ENT_WIDGET_BANNER_KEY" -> {
                1
            }
            "GAME_WIDGET_KEY" -> {
                1
            }
            else -> {
                0
            }
        }
        val pendentApi = ApiProvider.instance().getApi(LorbeViaHttpApi::class.java)
        // Runs on the io scheduler with no observeOn, so both callbacks run off the main thread.
        // publishData therefore uses postValue, which is allowed from any thread. Errors are only
        // logged, so the LiveData keeps its last value.
        addDisposable(pendentApi.getPendentConfig(ActivityUrls.HOME_PENDENT_CONFIG, bannerKey, pendentType = pendentType)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("queryPendentConfig\$lambda-2", bannerKey, this, it))
                    Logger.info(logTag, "->queryPendentConfig $bannerKey $it")
                    Logger.debug(logTag, "->queryPendentConfig $bannerKey ${it.data?.size}")
                    publishData(bannerKey, it.data)
                }, {
                    LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("queryPendentConfig\$lambda-3", bannerKey, it))
                    Logger.error(logTag, "queryPendentConfig $bannerKey error =$it")
                }))
    }

    private fun postTask() {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("postTask"))
        pollTask.let {
            // Starts the re-query 2000 ms after the broadcast that triggered it.
            YYTaskExecutor.postDelayed(it, 2000L)
        }
    }

    private fun publishData(bannerKey: String, t: List<PendentNotifyEntity>?) {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("transformData", bannerKey, t))
        // A null or empty input still posts an empty list, which clears any items shown for that
        // key. bannerId is turned into its string form.
        val list = mutableListOf<PendentItem>()
        t?.forEach {
            list.add(PendentItem().apply {
                cover = it.pic
                id = it.bannerId.toString()
                bannerLink = it.link
                activity = it.activity
            })
        }
        pendentDataMap[bannerKey]?.postValue(list)
    }

    public override fun onCleared() {
        LogInjectManager.info("Inject_LorbeViaViewModel", arrayOf("onCleared"))
        super.onCleared()
        // Unregistering by broadcastKey stops further postTask calls, and removeCallbacks then
        // cancels a poll that is already scheduled.
        SmartFlyper.instance().removeBroadCast(broadcastKey)
        pollTask?.let {
            YYTaskExecutor.removeCallbacks(it)
        }
    }
}
