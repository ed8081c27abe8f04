/*
 * Adapts the engine's AudioFilePlayer, created from YLKEngine when the proxy is built, to
 * IMsgPlayer. start opens and plays the given path in one step. stop both stops and destroys the
 * underlying player, so the proxy holds a destroyed player afterwards. Engine state events are
 * turned into the callback's onError and onFinish.
 */
package com.yy.mobile.ycloud.ixletro.media.sm

import audioplayer.AudioFilePlayer

import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ycloud.ixletro.media.audioplayer.IMsgPlayer
import com.yy.mobile.ycloud.ixletro.media.audioplayer.IMsgPlayerCallback

import tv.athena.live.streambase.YLKEngine

@DontProguardClass
class SmPlayerProxy : IMsgPlayer {
    private val player: AudioFilePlayer = YLKEngine.getInstance().createAthAudioFilePlayer()
    private var callback: IMsgPlayerCallback? = null
    override fun setCallback(callback: IMsgPlayerCallback?) {
        this.callback = callback
        // Only a non-null callback registers the listener; a later null leaves it registered, but
        // the callback?. calls then do nothing.
        if (callback != null) {
            player.setPlayerEventCallback(playerCallback)
        }
    }

    override fun start(audioFile: String) {
        player.open(audioFile)
        player.play()
    }

    override fun stop(audioFile: String) {
        player.stop()
        player.destroyAudioFilePlayer()
    }

    private val playerCallback = object : AudioFilePlayer.PlayerEventCallback {
        override fun onAudioFileStateChange(event: Int, errCode: Int) {
            Logger.d(TAG, "onAudioFileStateChange: event=$event errorCode=$errCode")
            // Any nonzero error code reports onError whatever the event; with no error, event 6
            // reports onFinish and other events are only logged.
            if (errCode != 0) {
                callback?.onError()
            } else if (event == 6) {
                callback?.onFinish()
            }
        }

        override fun onAudioFileVolume(volumeAvg: Long, amp: Long, max: Long) {
            super.onAudioFileVolume(volumeAvg, amp, max)
        }
    }

    companion object {
        const val TAG = "SmPlayerProxy"
    }
}
