/*
 * Reports login funnel events to the statistics service under one fixed event id and page id. Each
 * report method turns its inputs into strings, an integer scene into a scene name and a ThirdType
 * into a login type name, and passes them to sendEvent. sendEvent stores those strings in order as
 * key1 to key4 of a Property. reportCustomEvent also updates the stored login-type mark before
 * sending.
 */
package com.yy.mobile.login

import statistics.StatisticsService

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.bizmodel.login.ThirdType

import kotlin.jvm.JvmStatic

/**
 *@hide
 */
class LoginStatistics {

    companion object {

        const val SCENE_LOGIN = "LoginScene"

        const val SCENE_WECHAT = "WechatScene"

        const val SCENE_PHONE = "PhoneScene"

        const val SCENE_BOTTOM = "BottomScene"

        const val THIRD_LOGIN_CLICK = "ThirdLoginClick"

        const val LOGIN_CLICK_CANCEL = "LoginClickCancel"

        const val SD_COMPLETE = "SDComplete"

        const val SD_CANCEL = "SDCancel"

        const val SD_ERROR = "SDError"

        const val UDB_SUCCESS = "UDBSuccess"

        const val UDB_FAILED = "UDBFailed"

        const val TYPE_WEIBO = "Weibo"

        const val TYPE_WECHAT = "Wachat"

        const val TYPE_QQ = "QQ"

        const val TYPE_XIAOMI = "XiaoMi"

        const val TYPE_PHONE = "Phone"

        const val TYPE_YY = "YY"

        const val TYPE_BAIDU = "baidu"

        const val DEFAULT_PARAM = "1"

        /**
         * Every event sent here shares this id and PAGE_ID; only key1 to key4 vary.
         */
        private const val EVENT_ID = "52002"

        private const val PAGE_ID = "0024"





        /**
         * Scene codes: 0 is LoginScene, 2 PhoneScene, 3 WechatScene; 1 and any other value send an
         * empty scene. Example: reportSdCancel(2) sends key1=PhoneScene, key2=SDCancel, and empty
         * key3 and key4.
         */
        @JvmStatic
        fun reportSdCancel(scene: Int) {
            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, when (scene) {
                0 -> LoginStatistics.SCENE_LOGIN
                2 -> LoginStatistics.SCENE_PHONE
                3 -> LoginStatistics.SCENE_WECHAT
                else -> ""
            }, LoginStatistics.SD_CANCEL, "", "")
        }

        /**
         * Only this method maps scene 4 to BottomScene; the other scene-mapped reports send an
         * empty scene for 4.
         */
        @JvmStatic
        fun reportSdComplete(scene: Int, thirdType: ThirdType) {

            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, when (scene) {

                0 -> LoginStatistics.SCENE_LOGIN
                2 -> LoginStatistics.SCENE_PHONE
                3 -> LoginStatistics.SCENE_WECHAT
                4 -> LoginStatistics.SCENE_BOTTOM
                else -> ""
            }, LoginStatistics.SD_COMPLETE, when (thirdType) {
                ThirdType.SINA -> LoginStatistics.TYPE_WEIBO
                ThirdType.QQ -> LoginStatistics.TYPE_QQ
                ThirdType.MI -> LoginStatistics.TYPE_XIAOMI
                ThirdType.WECHAT -> LoginStatistics.TYPE_WECHAT
                // All four phone-style ThirdType values collapse into the single Phone type; any
                // ThirdType not listed sends an empty type.
                ThirdType.PHONE, ThirdType.BDPHONE, ThirdType.TELECOM, ThirdType.UNICOM -> LoginStatistics.TYPE_PHONE
                else -> ""
            }, "")
        }

        @JvmStatic
        fun reportSdError(scene: Int) {
            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, when (scene) {
                0 -> LoginStatistics.SCENE_LOGIN
                2 -> LoginStatistics.SCENE_PHONE
                3 -> LoginStatistics.SCENE_WECHAT
                else -> ""
            }, LoginStatistics.SD_ERROR, "", "")
        }

        @JvmStatic
        fun reportLoginClickCancel() {
            // Takes no scene; it always reports LoginScene with empty third and fourth keys.
            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, LoginStatistics.SCENE_LOGIN, LoginStatistics.LOGIN_CLICK_CANCEL, "", "")
        }

        /**
         * The error code goes in key4 as decimal text, so errorCode -5 is sent as "-5".
         */
        @JvmStatic
        fun reportUdbFailed(scene: Int, thirdType: ThirdType, errorCode: Int) {
            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, when (scene) {
                0 -> LoginStatistics.SCENE_LOGIN
                2 -> LoginStatistics.SCENE_PHONE
                3 -> LoginStatistics.SCENE_WECHAT
                else -> ""
            }, LoginStatistics.UDB_FAILED, when (thirdType) {
                ThirdType.SINA -> LoginStatistics.TYPE_WEIBO
                ThirdType.QQ -> LoginStatistics.TYPE_QQ
                ThirdType.MI -> LoginStatistics.TYPE_XIAOMI
                ThirdType.WECHAT -> LoginStatistics.TYPE_WECHAT
                ThirdType.PHONE, ThirdType.BDPHONE, ThirdType.TELECOM, ThirdType.UNICOM -> LoginStatistics.TYPE_PHONE
                else -> ""
            }, "$errorCode")
        }

        @JvmStatic
        fun reportUdbSuccess(scene: Int, thirdType: ThirdType) {
            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, when (scene) {
                0 -> LoginStatistics.SCENE_LOGIN
                2 -> LoginStatistics.SCENE_PHONE
                3 -> LoginStatistics.SCENE_WECHAT
                else -> ""
            }, LoginStatistics.UDB_SUCCESS, when (thirdType) {
                ThirdType.SINA -> LoginStatistics.TYPE_WEIBO
                ThirdType.QQ -> LoginStatistics.TYPE_QQ
                ThirdType.MI -> LoginStatistics.TYPE_XIAOMI
                ThirdType.WECHAT -> LoginStatistics.TYPE_WECHAT
                ThirdType.PHONE, ThirdType.BDPHONE, ThirdType.TELECOM, ThirdType.UNICOM -> LoginStatistics.TYPE_PHONE
                else -> ""
            }, "")
        }

        /**
         * key3 is also passed to setMarkLoginType, so every custom event overwrites the stored
         * mark, clearing it when key3 is not one of the five mapped types.
         */
        @JvmStatic
        fun reportCustomEvent(key1: String, key2: String, key3: String, key4: String) {
            LgnBindMobStatisticUtils.setMarkLoginType(key3)
            sendEvent(LoginStatistics.EVENT_ID, LoginStatistics.PAGE_ID, key1, key2, key3, key4)

        }

        // 参数依次以 key1、key2… 为键放入 Property 上报
        @JvmStatic
        private fun sendEvent(event: String, id: String, vararg params: String) {
            val property = Property()
            params.forEachIndexed { index, s -> property.putString("key${index + 1}", s) }
            // When the service lookup yields null, the ?. call skips sending and the event is
            // dropped without error.
            DartsApi.getDartsNullable(StatisticsService::class.java)?.sendEventStatistic(event, id, property)
        }
    }
}
