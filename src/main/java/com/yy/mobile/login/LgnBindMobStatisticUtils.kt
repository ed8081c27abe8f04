/*
 * Stores a one-character mark for the last login type in preferences. setMarkLoginType writes the
 * mark and markLoginType reads it back, giving an empty string when nothing is stored.
 */
package com.yy.mobile.login

import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper

object LgnBindMobStatisticUtils {
    const val TAG = "LgnBindMobStatisticUtils"

    private const val MARK_LOGIN_TYPE_KEY = "mark_login_type"

    val markLoginType: String
        get() = PreferenceHelper.instance().getString(MARK_LOGIN_TYPE_KEY, "")

    fun setMarkLoginType(loginType: String?) {
        var mark = ""
        Logger.d(TAG, "mark loginType:" + loginType)
        // Example: TYPE_QQ ("QQ") stores "2". Null, Phone or any unlisted type stores "", which
        // overwrites an earlier mark.
        when (loginType) {
            LoginStatistics.TYPE_WECHAT -> mark = "1"
            LoginStatistics.TYPE_QQ -> mark = "2"
            LoginStatistics.TYPE_WEIBO -> mark = "3"
            LoginStatistics.TYPE_YY -> mark = "4"
            LoginStatistics.TYPE_XIAOMI -> mark = "5"
            else -> mark = ""
        }
        PreferenceHelper.instance().putString(MARK_LOGIN_TYPE_KEY, mark)
    }
}
