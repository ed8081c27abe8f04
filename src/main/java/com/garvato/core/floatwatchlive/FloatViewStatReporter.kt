/*
 * Sends float-window statistics through the StatisticsService found by ServiceLocator. Each report
 * passes the current user id and a fixed pair of event codes. Some reports also pass a Property of
 * string fields: channel and token values, a popup type, or a size. The reports fall under two
 * first codes. One holds display and size events, the other holds the three action events.
 */
package com.garvato.core.floatwatchlive

import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.bizmodel.login.LoginUtil
import statistics.StatisticsService
import locator.ServiceLocator

/**
 * 悬浮窗统计上报
 */
object FloatViewStatReporter {

    /** Callers reach this object as FloatViewStatReporter.instance. */
    val instance get() = this

    /**
     * The only report that sends no Property; like the others, it calls the service without a null
     * check.
     */
    fun reportSuspendPopupDisplayed() {
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
            LoginUtil.getCurrentUserId(), "51053", "0028")
    }

    /**
     * Action1 and Action2 build identical properties and differ only in the second event code.
     */
    fun reportSuspendPopupAction1(sid: String, aid: String, token: String, type: String) {
        val property = Property().apply {
            putString("key1", sid)
            putString("key2", aid)
            putString("key3", token)
            putString("suspd_pup_type", type)
        }
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
            LoginUtil.getCurrentUserId(), "55028", "0001", property)
    }

    fun reportSuspendPopupAction2(sid: String, aid: String, token: String, type: String) {
        val property = Property().apply {
            putString("key1", sid)
            putString("key2", aid)
            putString("key3", token)
            putString("suspd_pup_type", type)
        }
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
            LoginUtil.getCurrentUserId(), "55028", "0002", property)
    }

    /**
     * Unlike the other two actions, this one has no token and omits key3.
     */
    fun reportSuspendPopupAction3(sid: String, aid: String, type: String) {
        val property = Property().apply {
            putString("key1", sid)
            putString("key2", aid)
            putString("suspd_pup_type", type)
        }
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
            LoginUtil.getCurrentUserId(), "55028", "0003", property)
    }

    /**
     * Puts the size under suspd_pup_size; it differs from reportSuspendPopupSizeShown only in the
     * second event code.
     */
    fun reportSuspendPopupSizeChanged(size: String) {
        val property = Property().apply {
            putString("suspd_pup_size", size)
        }
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
            LoginUtil.getCurrentUserId(), "51053", "0027", property)
    }

    /**
     * Uses the same property layout as the size-changed report, sent under its own second code.
     */
    fun reportSuspendPopupSizeShown(size: String) {
        val property = Property().apply {
            putString("suspd_pup_size", size)
        }
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
            LoginUtil.getCurrentUserId(), "51053", "0026", property)
    }

}
