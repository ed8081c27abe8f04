/*
 * Decides whether to show a cellular-network toast on the anchor, channel and small-video screens,
 * and tracks which screens have already shown it. Each public show method maps to its key and
 * calls showTips. showTips asks shouldShowTips, which requires a previous state of none, no
 * network or Wi-Fi, a current state of mobile, and no suppression from NetworkTipsHelper. After
 * the toast is shown, the key is marked false, and resetTipsState sets all three keys back to
 * true.
 */
package app.network.tips

import event.ConnectivityChangeEvent

import tips.NetworkTipsHelper

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.util.log.Logger
import com.garvato.core.AbstractBaseCore
import com.garvato.core.utils.CoreUtils

import java.util.concurrent.ConcurrentHashMap

import tv.athena.live.streambase.utils.NetworkUtils.ConnectivityState

@DartsRegister(dependent = NetworkTipsApi::class)
class NetworkTipsRecord : AbstractBaseCore(), NetworkTipsApi {
    companion object {
        const val LOG_TAG = "[NetworkTipsRecord]"
        const val KEY_CHANNEL = "MODULE_CHANNEL_STATE"
        const val KEY_SMALL_VIDEO = "MODULE_SMALL_VIDEO_STATE"
        const val KEY_ANCHOR_LIVE = "MODULE_ANCHOR_LIVE_STATE"
    }

    /**
     * Maps a screen key to whether its tip is still pending; true means the tip has not been shown
     * since the last reset.
     */
    private val tipsState = ConcurrentHashMap<String, Boolean>()

    init {
        // Marks all three keys as pending before any show call can run.
        resetTipsState()
        Logger.info(LOG_TAG, "init tips state")
    }

    private fun shouldShowTips(key: String, args: ConnectivityChangeEvent?): Boolean {
        // A non-null event always qualifies, even after the toast has been shown; a null event
        // qualifies only while the key is still pending.
        val reply = args != null || isTipsPending(key)
        // For example, lastState ConnectedViaWifi with state ConnectedViaMobile and no suppression
        // returns true, while lastState ConnectedViaMobile returns false.
        val fromAttentionState = isFromAttentionState(args)
        Logger.info(LOG_TAG, "fromAttentionState $fromAttentionState")
        // 非无网到 WIFI 、非 WIFI 到无网 均不需要显示
        if (fromAttentionState) {
            val isMobileConnectState = isMobileConnectState(args)
            Logger.info(LOG_TAG, "isMobileConnectState $isMobileConnectState")
            // 只有在当前网络连接上蜂窝网络时才需要判断
            if (isMobileConnectState) {
                // Even when every other condition is met, a true result here blocks the toast.
                val suppressWhenLandscape = NetworkTipsHelper.shouldSuppressNetworkTips()
                Logger.info(LOG_TAG, "shouldSuppressNetworkTips $suppressWhenLandscape")
                return if (suppressWhenLandscape) {
                    false
                } else {
                    Logger.info(LOG_TAG, "reply $reply")
                    reply
                }
            }
        }
        return false
    }

    /**
     * 这个 event 是否需要处理: 由 无网状态 或者 无线网络状态来的 网络状态改变事件
     */
    private fun isFromAttentionState(args: ConnectivityChangeEvent?): Boolean {
        val lastState = args?.lastState
        // A null event or a missing previous state counts as an attention state.
        return (lastState == null) || (lastState == ConnectivityState.NetworkUnavailable || lastState == ConnectivityState.ConnectedViaWifi)
    }

    /**
     * 当前 网络 是 蜂窝网络
     */
    private fun isMobileConnectState(args: ConnectivityChangeEvent?): Boolean {
        // Falls back to the current connectivity state from CoreUtils when the event or its state
        // is null.
        val state = if (args?.state != null) args.state else CoreUtils.getInstance().connectivityState
        return state == ConnectivityState.ConnectedViaMobile
    }

    private fun showTips(key: String, args: ConnectivityChangeEvent?) {
        Logger.info(LOG_TAG, "showTips receive ：key is $key args is null?${args == null}")
        if (shouldShowTips(key, args)) {
            ToastUtils.show(R.string.str_cloud_network_tips)
            // Marking the key false makes later null-event calls for it skip the toast until the
            // next reset.
            tipsState[key] = false
        }
    }

    fun isTipsPending(key: String): Boolean {
        // Keys with no entry count as pending.
        return tipsState[key] ?: true
    }

    override fun resetTipsState() {
        tipsState[KEY_CHANNEL] = true
        tipsState[KEY_SMALL_VIDEO] = true
        tipsState[KEY_ANCHOR_LIVE] = true
    }

    override fun showTipsInAnchor(args: ConnectivityChangeEvent?) {
        showTips(KEY_ANCHOR_LIVE, args)
    }

    override fun showTipsInChannel(args: ConnectivityChangeEvent?) {
        showTips(KEY_CHANNEL, args)
    }

    override fun showTipsInVideo(args: ConnectivityChangeEvent?) {
        showTips(KEY_SMALL_VIDEO, args)
    }

}
