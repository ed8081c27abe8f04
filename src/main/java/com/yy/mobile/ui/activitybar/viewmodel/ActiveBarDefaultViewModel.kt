/*
 * Keeps the activity-bar list in the inherited data LiveData in step with the current channel.
 * Channel and game-room type events query at once. Role-change events for the logged-in user
 * schedule a query 2000 ms later, replacing any pending one. queryActiveConfig runs queryActInner
 * only while in a channel; that call sends sid, subSid, extra info and web token to the remote
 * service, then parses the actList into ActEntity items. Failure, a non-zero status or an empty
 * config posts null, and onCleared cancels any pending delayed query.
 */
package com.yy.mobile.ui.activitybar.viewmodel

import app.activity.ActiveBarDataService
import Navigation.PbPlatformInfoProvider
import gameroom.ChannelGameRoomTypeChangeEvent
import channelinfo.ChannelInfoApi
import userrole.ChangeUserRoleEventArgs
import userrole.ChannelRolersEvent
import events.EmptyEventArgs
import app.home.HomeLiveRxBus
import config.api.FunApi
import android.app.Application
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.http.ApiProvider
import com.yy.core.channel.ChannelState
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.dreamer.baseapi.model.store.AppStore
import com.yy.mobile.sdkwrapper.login.LoginService
import com.yy.mobile.ui.activitybar.model.ActEntity
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.garvato.core.CoreManagerBase
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ActiveBarDefaultViewModel(app: Application) : IActiveBarViewModel(app) {

    /**
     * Each subscription goes through addDisposable, so it is disposed together with the view
     * model; onTerminateDetach releases the handler references once the stream ends.
     */
    init {
        addDisposable(EventBus.getInstance().observeEvent(EmptyEventArgs::class.java).onTerminateDetach().subscribe {
            onGalraTraTypeChanged(it as EmptyEventArgs)
        })
        addDisposable(EventBus.getInstance().observeEvent(ChannelGameRoomTypeChangeEvent::class.java).onTerminateDetach().subscribe {
            onChannelGameRoomTypeChanged(it as ChannelGameRoomTypeChangeEvent)
        })
        addDisposable(HomeLiveRxBus.getInstance().observeEvent(ChannelRolersEvent::class.java).onTerminateDetach().subscribe {
            onUserRoleChanged(it as ChannelRolersEvent)
        })
        addDisposable(HomeLiveRxBus.getInstance().observeEvent(ChangeUserRoleEventArgs::class.java).onTerminateDetach().subscribe {
            onChangeUserRole(it as ChangeUserRoleEventArgs)
        })
        val pbService = CoreManagerBase.getService(PbPlatformInfoProvider::class.java)
            pbService?.pbPlatformInfo
    }

    private fun onGalraTraTypeChanged(it: EmptyEventArgs) {
        Logger.info(ActiveBarDefaultViewModel.TAG, "->GalraTraTypeAndPluginTypeChangeEvent")
        queryActiveConfig()
    }

    private fun onChannelGameRoomTypeChanged(it: ChannelGameRoomTypeChangeEvent) {
        Logger.info(ActiveBarDefaultViewModel.TAG, "->ChannelGameRoomTypeChangeEvent")
        queryActiveConfig()
    }

    private fun onUserRoleChanged(it: ChannelRolersEvent) {
        Logger.info(ActiveBarDefaultViewModel.TAG, "->UserRoleChangeEventArgs：" + it.userId)
        // Only changes to the logged-in user's own role matter; cancel-then-post debounces, so two
        // events 500 ms apart give one query 2000 ms after the second.
        if (it.userId == LoginUtil.getCurrentUserId()) {
            YYTaskExecutor.cancel(queryActRunnable)
            YYTaskExecutor.postDelayed(queryActRunnable, 2000L)
        }
    }

    private fun onChangeUserRole(it: ChangeUserRoleEventArgs) {
        Logger.info(ActiveBarDefaultViewModel.TAG, "->ChangeUserRoleEventArgs: " + it.userId)
        if (it.userId == LoginUtil.getCurrentUserId()) {
            YYTaskExecutor.cancel(queryActRunnable)
            YYTaskExecutor.postDelayed(queryActRunnable, 2000L)
        }
    }

    /**
     * One shared Runnable instance is needed so YYTaskExecutor.cancel can find and remove the
     * pending post; a fresh lambda per call could not be cancelled.
     */
    private val queryActRunnable = Runnable { delayQueryActiveConfig() }

    private fun delayQueryActiveConfig() {
        Logger.info(ActiveBarDefaultViewModel.TAG, "delayQueryActiveConfig")
        queryActiveConfig()
    }


    private fun queryActInner() {
        Logger.info(ActiveBarDefaultViewModel.TAG, "#active# queryActInner")
        // A query starting now makes any pending delayed query redundant, so it is dropped.
        YYTaskExecutor.cancel(queryActRunnable)
        val service = ApiProvider.instance().getApi(ActiveBarDataService::class.java)
        val sid = AppStore.getState().sid
        val subSid = AppStore.getState().subSid
        val api = DartsApi.getDartsNullable(FunApi::class.java)
        // When no FunApi implementation is available, an empty string is sent as extraInfo.
        val extraInfo = api?.activeBarSystemInfo() ?: ""
        val webToken = LoginService.Provider.getInstance().webToken
        // The request runs on the io scheduler, so the callbacks below run off the main thread,
        // which is why they use postValue rather than setValue.
        addDisposable(service.queryActive(sid = sid, subSid = subSid,
            extraInfo = extraInfo, webToken = webToken)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                try {
                    Logger.debug(ActiveBarDefaultViewModel.TAG, "queryActivityData $result")
                    // Status 0 means success; any other status logs the server message and clears
                    // the bar.
                    if (result.status == 0) {
                        val acConfig = result.acConfig
                        // A null or empty config clears the bar with null, not an empty list.
                        if (acConfig.isNullOrEmpty()) {
                            data.postValue(null)
                            return@subscribe
                        }

                        // The config is expected to be a JSON object holding an actList array of
                        // activity entries.
                        val jsonObject = JSONObject(acConfig.toString())
                        Logger.debug(ActiveBarDefaultViewModel.TAG, jsonObject.toString())
                        val jsonArray = jsonObject.optJSONArray("actList")
                        val dataList: MutableList<ActEntity> = ArrayList()
                        for (index in 0 until jsonArray.length()) {
                            val jsonObj = jsonArray.opt(index)
                            // Each element is re-serialised and parsed on its own, and elements
                            // that parse to null are skipped: three elements with one unparsable
                            // one post a list of two.
                            val baseEntry = JsonParser.fromJson(
                                JSONObject(jsonObj.toString()).toString(),
                                ActEntity::class.java
                            )
                            if (baseEntry != null) {
                                dataList.add(baseEntry)
                            }
                        }
                        data.postValue(dataList)

                    } else {
                        Logger.error(ActiveBarDefaultViewModel.TAG, "失败:${result.msg}")
                        data.postValue(null)
                    }
                } catch (e: Exception) {
                    Logger.error(ActiveBarDefaultViewModel.TAG, "queryActInner error $e")
                    data.postValue(null)
                }
            }, { error ->
                Logger.error(ActiveBarDefaultViewModel.TAG, "queryActivityData error $error")
                data.postValue(null)
            }))
    }

    override fun queryActiveConfig() {
        Logger.debug(ActiveBarDefaultViewModel.TAG, "->queryActiveConfig")
        val service = CoreManagerBase.getService(ChannelInfoApi::class.java)
        // A missing ChannelInfoApi service counts as not being in a channel, so no request is
        // sent.
        if (service?.currentChannelState != ChannelState.In_Channel) {
            Logger.info(ActiveBarDefaultViewModel.TAG, "not in channel queryAct")
            return
        }
        queryActInner()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a debounced query from firing after the view model is cleared.
        YYTaskExecutor.cancel(queryActRunnable)

    }
    companion object {
        const val TAG = "ActiveBarViewModel"
    }
}
