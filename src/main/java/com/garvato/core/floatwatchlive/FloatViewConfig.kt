/*
 * Gathers the float window's show and support checks into one singleton. It reads live playback
 * state from NoLiveManager and AudienceVideoEnableManager, and the current channel id from the
 * FloatViewGlobe service. It keeps an in-memory userClosed flag and stores three values in
 * PreferenceHelper: the open switch, the last date the dialog was shown, and a one-time toast
 * flag. The dialog and toast checks write their preference as they answer, so calling them counts
 * as showing.
 */
package com.garvato.core.floatwatchlive

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.AudioState
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.VideoState
import com.yy.common.util.DateUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper
import locator.ServiceLocator
import floatview.FloatViewGlobe
import java.util.Date

object FloatViewConfig {

    /** Callers reach this object as FloatViewConfig.instance. */
    val instance get() = this

    val logTag = "[悬浮窗-FloatViewConfig]"
    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setUserClosed(Boolean) below, which would otherwise have the same signature.
     */
    @set:JvmName("assignUserClosed")
    var userClosed = false //为 false 时视为被用户点关闭过，不可展示

    fun setUserClosed(closed: Boolean) {
        userClosed = closed
    }

    /**
     * The user chose audio only (video switched off) while the channel has audio.
     */
    fun isAudioMode(): Boolean {
        return NoLiveManager.getInstance().audioState == AudioState.HAS_AUDIO && !AudienceVideoEnableManager.getInstance().isVideoEnableV2
    }

    /**
     * 交友模板
     */
    fun isSosicFriend(): Boolean = isInSpecialChannel()

    /**
     * 是否支持悬浮窗
     */
    fun isFloatViewSupported(): Boolean {
        return false
    }

    fun hasActiveVideo(): Boolean {
        // True only when the video state is HAS_VIDEO and isVideoEnableV2 is false;
        // FloatViewController skips resizing when this holds.
        return NoLiveManager.getInstance().videoState == VideoState.HAS_VIDEO && !AudienceVideoEnableManager.getInstance().isVideoEnableV2
    }

    /**
     * Returns userClosed as it is and logs the branch taken; with the default false it keeps
     * returning false until setUserClosed(true) is called.
     */
    fun checkNotClosedByUser(): Boolean {
        if (!userClosed) {
            Logger.info(logTag, "[zpq][被用户点关闭过，不可以展示]")
            return false
        }
        Logger.info(logTag, "[zpq][没被用户点关闭过，可以展示]")
        return true
    }

    /**
     * 用户是否开启了悬浮窗
     */
    fun isFloatViewOpen(): Boolean {
        // The support check runs before the preference read, so the stored switch is consulted
        // only when support is reported.
        if (!isFloatViewSupported()) {
            return false
        }
        val key = "float_view_is_open"//是否打开
        return PreferenceHelper.getInstance().getBoolean(key, false)
    }

    /**
     * 今天是否需要显示弹窗
     */
    fun shouldShowDialogToday(): Boolean {
        // Today's date as yyyy-MM-dd is compared with the stored string. The first call of a day
        // stores the date and returns true; later calls that day return false, and the first call
        // on the next day returns true again.
        val format = DateUtils.getDateFormat("yyyy-MM-dd")
        val dateStr = format.format(Date())
        val key = "float_view_dialog_show"
        val showed = PreferenceHelper.getInstance().getString(key, "") == dateStr
        if (showed) {
            Logger.info(logTag, "当天只显示一次")
            return false
        }
        PreferenceHelper.getInstance().putString(key, dateStr)
        return true
    }

    /**
     * 是否显示ToastTip
     */
    fun shouldShowToast(): Boolean {
        // Returns true only the first time the stored flag is found unset, and sets it in the same
        // call.
        val key = "float_view_toast_show"
        val showed = PreferenceHelper.getInstance().getBoolean(key, false)
        if (!showed) {
            PreferenceHelper.getInstance().putBoolean(key, true)
            return true
        }
        return false
    }

    /**
     * 当前TId是否为指定值
     */
    fun isInSpecialChannel(): Boolean {
        // A missing service or a null TId becomes the empty string, which never matches, so the
        // result is false.
        return (ServiceLocator.getService(FloatViewGlobe::class.java)?.currentTId ?: "") == "268435460"
    }

    /**
     * 更新状态
     */
    fun setFloatViewOpen(isOpen: Boolean) {
        // Writes the same "float_view_is_open" key that isFloatViewOpen reads.
        if (isOpen) {
            PreferenceHelper.getInstance().putBoolean("float_view_is_open", true)
        } else {
            PreferenceHelper.getInstance().putBoolean("float_view_is_open", false)
        }
    }
}
