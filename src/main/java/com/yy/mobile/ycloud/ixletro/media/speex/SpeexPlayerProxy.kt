/*
 * Adapts SpeexMsgPlayer to IMsgPlayer and creates the native player lazily on the first start call
 * for the given path. One shared listener forwards native errors and the stop and max-time events
 * to the callback. stop sets the release flag, detaches the listener and stops playback. start
 * never creates a second player, so each proxy plays at most once.
 */
package com.yy.mobile.ycloud.ixletro.media.speex

import com.yy.android.medialibrary.SpeexMsgPlayer
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ycloud.ixletro.media.audioplayer.IMsgPlayer
import com.yy.mobile.ycloud.ixletro.media.audioplayer.IMsgPlayerCallback

@DontProguardClass
class SpeexPlayerProxy : IMsgPlayer {
    private var player: SpeexMsgPlayer? = null
    private var callback: IMsgPlayerCallback? = null
    private var release = false
    override fun setCallback(callback: IMsgPlayerCallback?) {
        this.callback = callback
        // Before start there is no player to attach to, and start attaches the listener itself;
        // after stop, the release flag keeps the listener detached.
        if (callback != null && !release) {
            player?.SetPlayerNotify(playerCallback) // 挂上回调以转发播放事件
        }
    }

    override fun start(audioFile: String) {
        if (player == null) {
            Logger.d(TAG, "start: $audioFile")
            player = SpeexMsgPlayer(audioFile)
            player?.SetPlayerNotify(playerCallback)
            player?.Start()
        } else Logger.d(TAG, "start: Ignore, SpeexPlayer has create to start!")
    }

    override fun stop(audioFile: String) {
        Logger.d(TAG, "stop")
        // Exceptions from the native stop are logged and swallowed, so the manager's release loop
        // goes on to the next player.
        try {
            release = true
            player?.SetPlayerNotify(null)
            player?.Stop()
        } catch (e: Exception) {
            Logger.e(TAG, "stop: ex", e)
        }
    }

    private val playerCallback = object : SpeexMsgPlayer.SpeexMsgPlayerNotify() {
        override fun OnAudioPlayError() {
            Logger.d(TAG, "OnAudioPlayError")
            callback?.onError()
        }

        // Status updates are dropped; reaching the maximum play time and the end of data both
        // report onFinish, so the callback cannot tell them apart.
        override fun OnAudioPlayStatus(arg0: Int, arg1: Int, arg2: Int) {
        }

        override fun OnReachMaxPlayTime(arg0: Int, arg1: Int) {
            Logger.d(TAG, "OnReachMaxPlayTime")
            callback?.onFinish()
        }

        override fun OnStopPlayData(arg0: Int, arg1: Int) {
            Logger.d(TAG, "OnStopPlayData")
            callback?.onFinish()
        }
    }

    companion object {
        const val TAG = "SpeexPlayerProxy"
    }
}
