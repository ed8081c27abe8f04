/*
 * Fetches, stores and shows a once-a-day home popup. addHomePrivaZoPopup queries the home-page
 * API. On a successful reply with data, it stores the entity in the companion field shared by all
 * instances and posts HomePrivaZoEntityReadyEvent. tryToShowDialog later reads that field and
 * queues a PrivaZoTask on MainTabTaskManager, which hideDialog can hide. The day of the last show
 * is kept in SharedPrefs: isTodayShowed compares it with today and saveTodayShowed writes it, so
 * both the query and the show are skipped once the day is recorded. updateHomePrivaZoCount reports
 * an entity's exposure count to the same API.
 */
package com.yy.core.home

import android.app.Activity

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.http.ApiProvider
import com.yy.common.util.DateUtils
import com.yy.core.auth.IAuthCore
import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.EventBus
import com.yy.mobile.util.activity.ActivityUtils
import com.yy.mobile.util.pref.SharedPrefs
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase
import com.yy.mobile.dreamer.util.MainTabTaskManager

import urls.ActivityUrls
import events.HomePrivaZoEntityReadyEvent
import statistics.StatisticsService
import locator.ServiceLocator
import config.api.FunApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomePrivaZoPopupManager {

    companion object {
        private const val TAG = "HomePrivaZoStrategy"
        /**
         * Shared across all manager instances. It is written only by a successful query and read
         * by tryToShowDialog, so a later query that returns no data leaves the previous entity in
         * place.
         */
        var mHomePrivaZoEntity: HomePrivaZoEntity? = null
            set(entity) {
                LogInjectManager.info(
                    "Inject_HomePrivaZoPopupManager\$Companion",
                    arrayOf<Any?>("setMHomePrivaZoEntity", entity)
                )
                field = entity
            }
            get() {
                LogInjectManager.info(
                    "Inject_HomePrivaZoPopupManager\$Companion",
                    arrayOf<Any?>("getMHomePrivaZoEntity")
                )
                return field
            }

        @JvmStatic
        fun forTestClear() {
            LogInjectManager.info("Inject_HomePrivaZoPopupManager\$Companion", arrayOf<Any?>("forTestClear"))
            // Overwrites the day record that isTodayShowed reads and saveTodayShowed writes.
            SharedPrefs.instance().put("KEY_HOME_ROOM_GUIDE_DAY_RECODE", "")
        }

        @JvmStatic
        fun isTodayShowed(): Boolean {
            LogInjectManager.info("Inject_HomePrivaZoPopupManager\$Companion", arrayOf<Any?>("isTodayShowed"))
            // A missing record falls back to an empty string. The check is plain string equality
            // with DateUtils.getDay of the current time, so a record saved earlier the same day
            // matches and one from any other day does not.
            val recodeDay = SharedPrefs.instance().get("KEY_HOME_ROOM_GUIDE_DAY_RECODE") ?: ""
            val today = DateUtils.getDay(System.currentTimeMillis())
            val showed = recodeDay == today
            Logger.d(TAG, "isTodayShowed recodeDay=$recodeDay, today=$today, showed=$showed")
            return showed
        }

        @JvmStatic
        fun saveTodayShowed() {
            LogInjectManager.info("Inject_HomePrivaZoPopupManager\$Companion", arrayOf<Any?>("saveTodayShowed"))
            val today = DateUtils.getDay(System.currentTimeMillis())
            SharedPrefs.instance().put("KEY_HOME_ROOM_GUIDE_DAY_RECODE", today)
            Logger.d(TAG, "saveTodayShowed: date=$today")
        }
    }

    /**
     * Last task this instance handed to MainTabTaskManager; hideDialog hides and clears it.
     */
    private var privaZoTask: PrivaZoTask? = null

    /**
     * Subscription of the popup query. disposeQueryHomePrivaZo disposes and clears it, but that
     * method does not touch the exposure-report subscription below.
     */
    private var mReqIsShowHomePrivaZoDisposable: Disposable? = null
    private var mReqUpdateDialogCountDisposable: Disposable? = null

    //上报首页引导弹窗曝光次数
    private fun updateHomePrivaZoCount(homePrivaZoEntity: HomePrivaZoEntity) {
        LogInjectManager.info(
            "Inject_HomePrivaZoPopupManager",
            arrayOf<Any?>("updateHomePrivaZoCount", homePrivaZoEntity)
        )
        Logger.d(TAG, "updateHomePrivaZoCount")
        // A missing StatisticsService or IAuthCore yields empty strings instead of skipping the
        // request. A null entity uid is sent as 0.
        val uid = CoreManagerBase.getService(StatisticsService::class.java)?.hdid ?: ""
        val webToken =ServiceLocator.getService(IAuthCore::class.java)?.getWebToken() ?: ""
        // Both the request and the result run on the io scheduler, and the handlers only log. A
        // failure is logged and not retried.
        mReqUpdateDialogCountDisposable =
            ApiProvider.instance().create(ActivityUrls.HOME_PAGE, IHomePageHttpApi::class.java)
                .reqUpdateHomePrivaZoCount(
                    "1",
                    uid,
                    webToken,
                    homePrivaZoEntity.uid ?: 0L,
                    homePrivaZoEntity.exposureTimes
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ result: BaseEntity ->
                    LogInjectManager.info(
                        "Inject_HomePrivaZoPopupManager",
                        arrayOf<Any?>("updateHomePrivaZoCount\$lambda-6", result)
                    )
                    Logger.i(TAG, "updateHomePrivaZoCount result:$result")
                }, { error ->
                    LogInjectManager.info(
                        "Inject_HomePrivaZoPopupManager",
                        arrayOf<Any?>("updateHomePrivaZoCount\$lambda-7", error)
                    )
                    Logger.e(TAG, "updateHomePrivaZoCount error:$error")
                })
    }

    fun addHomePrivaZoPopup() {
        LogInjectManager.info("Inject_HomePrivaZoPopupManager", arrayOf<Any?>("addHomePrivaZoPopup"))
        Logger.d(TAG, "addHomePrivaZoPopup")
        // Skips the network request entirely once today's show is recorded.
        if (isTodayShowed()) {
            return
        }

        val uid = CoreManagerBase.getService(StatisticsService::class.java)?.hdid ?: ""
        val webToken =ServiceLocator.getService(IAuthCore::class.java)?.getWebToken() ?: ""
        // Results arrive on the main thread. The companion entity is set before the event is
        // posted, so subscribers that read mHomePrivaZoEntity see the new value.
        mReqIsShowHomePrivaZoDisposable =
            ApiProvider.instance().create(ActivityUrls.HOME_PAGE, IHomePageHttpApi::class.java)
                .queryHomePrivaZo("1", uid, webToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ homePrivaZo ->
                    LogInjectManager.info(
                        "Inject_HomePrivaZoPopupManager",
                        arrayOf<Any?>("addHomePrivaZoPopup\$lambda-1", homePrivaZo)
                    )
                    Logger.i(
                        TAG,
                        "queryHomePrivaZo homePrivaZo:$homePrivaZo, isSuccess=${homePrivaZo?.isSuccess ?: "null"}"
                    )
                    //首页活动弹窗
                    var entity: HomePrivaZoEntity? = null
                    // Only a reply with isSuccess true and non-null data stores an entity. A null
                    // reply, isSuccess false, or null data ends without posting the event.
                    if (homePrivaZo?.isSuccess == true) {
                        entity = homePrivaZo.data
                        Logger.i(TAG, "queryHomePrivaZo data: $entity")
                    } else {
                        Logger.w(TAG, "queryHomePrivaZo: isSuccess=false or homePrivaZo is null")
                    }
                    if (entity != null) {
                        Logger.i(TAG, "post HomePrivaZoEntityReadyEvent, entity=$entity")
                        mHomePrivaZoEntity = entity
                        EventBus.getDefault().post(HomePrivaZoEntityReadyEvent())
                    }
                }, { error ->
                    LogInjectManager.info(
                        "Inject_HomePrivaZoPopupManager",
                        arrayOf<Any?>("addHomePrivaZoPopup\$lambda-2", error)
                    )
                    Logger.e(TAG, "queryHomePrivaZo error:$error")
                })
    }

    fun disposeQueryHomePrivaZo() {
        LogInjectManager.info("Inject_HomePrivaZoPopupManager", arrayOf<Any?>("disposeQueryHomePrivaZo"))
        // Disposing stops delivery of a pending reply, so no entity is stored and no event is
        // posted for it. Calling again does nothing, because the field is nulled.
        mReqIsShowHomePrivaZoDisposable?.dispose()
        mReqIsShowHomePrivaZoDisposable = null
    }

    fun hideDialog() {
        LogInjectManager.info("Inject_HomePrivaZoPopupManager", arrayOf<Any?>("hideDialog"))
        Logger.i(TAG, "hideDialog: instance=${this.hashCode()}, privaZoTask=${privaZoTask?.hashCode()}")
        // Clearing after hide makes a second call a no-op.
        privaZoTask?.hide()
        privaZoTask = null
    }

    /**
     * 尝试展示首页活动通知弹窗
     * 规则：当日仅展示一次
     *
     * @param activity 当前Activity
     */
    fun tryToShowDialog(activity: Activity?) {
        LogInjectManager.info("Inject_HomePrivaZoPopupManager", arrayOf<Any?>("tryToShowDialog", activity))
        Logger.d(TAG,
            "tryToShowDialog: isTodayShowed=${isTodayShowed()} activity=$activity entity=$mHomePrivaZoEntity")
        // Checks run in this order: activity, stored entity, the FunApi guide flag, then today's
        // record. Any failure returns without touching the day record.
        if (activity == null) {
            Logger.w(TAG, "tryToShowDialog: skip - activity is null")
            return
        }
        val entity = mHomePrivaZoEntity
        if (entity == null) {
            Logger.w(TAG, "tryToShowDialog: skip - entity is null")
            return
        }
        val funApi = ServiceLocator.getService(FunApi::class.java)
        // A missing FunApi service does not block the popup; only an available service that
        // reports isNeedShowGuide false does.
        if (funApi != null && !funApi.isNeedShowGuide) {
            Logger.d(TAG, "tryToShowDialog: skip - isNeedShowGuide=false")
            return
        }
        if (isTodayShowed()) {
            Logger.d(TAG, "tryToShowDialog: skip - already showed today")
            return
        }
        // The class-object lock serializes the activity check, the day write and task creation
        // across every instance of the manager.
        synchronized(HomePrivaZoPopupManager::class.java) {
            if (!ActivityUtils.isValid(activity)) {
                Logger.w(TAG, "tryToShowDialog: skip - activity invalid")
                return
            }

            Logger.i("HomePrivaZoStrategy", "tryToShowDialog show, $entity")
            // The day is recorded before the task is queued, so it counts as shown even when no
            // MainTabTaskManager is available.
            saveTodayShowed()
            Logger.i(
                TAG,
                "tryToShowDialog: addTaskIntoMainTab, instance=${this.hashCode()}, privaZoTaskBefore=${privaZoTask?.hashCode()}"
            )
            val taskManager = ServiceLocator.getService(MainTabTaskManager::class.java)
            // With no MainTabTaskManager the argument is never evaluated, so no task is created
            // and privaZoTask keeps its old value. privaZoTask is what lets hideDialog hide
            // this task later.
            taskManager?.addTask(PrivaZoTask(entity).also {
                privaZoTask = it
            })
        }
    }

}
