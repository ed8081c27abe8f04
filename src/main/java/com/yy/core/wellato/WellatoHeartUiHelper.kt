/*
 * Stores the wellato_heart_ui switch in preferences with an in-memory copy and, in debug builds
 * with the switch on, logs report details.
 */
package com.yy.core.wellato

import com.yy.mobile.util.log.Logger

import tv.athena.util.BuildEnv

import prefs.PrefsManager

object WellatoHeartUiHelper {
    private const val KEY_HEART_UI = "wellato_heart_ui"
    private const val TAG = "WELLATO_SJYYDO"

    /**
     * 内存缓存，setHeartUiEnabled 时同步更新
     */
    private var cachedHeartUiEnabled: Boolean? = null

    /**
     * 调试时打印上报信息
     */
    fun logReport(type : Int,sid : Long,ssid : Long,chnEnt : String,propId : Int) {
        // Checks only the cache, so nothing prints until setHeartUiEnabled has run in this
        // process, even if the stored value is true.
        if(cachedHeartUiEnabled == true){
            if(BuildEnv.isDebug){
                Logger.info(TAG,"=================================================================")
                com.yy.mobile.util.log.Logger.info(TAG,"type:$type, sid=$sid, ssid:$ssid, chnEnt:$chnEnt, propId:$propId")

            }
        }
    }

    /**
     * 是否开启 wellato_heart_ui（sp 存储，默认关闭）
     */
    fun isHeartUiEnabled(): Boolean =
        cachedHeartUiEnabled ?: PrefsManager.getInstance().getBoolean(KEY_HEART_UI, false)

    /**
     * 设置 wellato_heart_ui 开关
     */
    fun setHeartUiEnabled(value: Boolean) {
        // Updating the cache first lets later isHeartUiEnabled calls skip the preference read.
        cachedHeartUiEnabled = value
        PrefsManager.getInstance().putBoolean(KEY_HEART_UI, value)
    }
}
