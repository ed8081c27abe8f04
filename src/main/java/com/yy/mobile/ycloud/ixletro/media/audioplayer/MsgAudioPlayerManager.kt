/*
 * Keeps one IMsgPlayer per audio file path and picks a Speex-backed or SM-backed proxy from the
 * decoder type that PlayerUtils parses for that file. The companion loads the native speex library
 * when the class is first used. The lazily built singleton passes the app context to
 * SpeexMsgPlayer before any player exists. createPlayer returns the cached entry for a known path,
 * returns null while the Thunder engine is not ready, and otherwise builds and caches a new proxy.
 * releasePlayer and releaseAllPlayer stop players and drop their entries, so a later createPlayer
 * builds a fresh proxy.
 */
package com.yy.mobile.ycloud.ixletro.media.audioplayer

import android.os.handler.loader.SoLoadProxy

import com.yy.android.medialibrary.PlayerUtils
import com.yy.android.medialibrary.SpeexMsgPlayer
import com.yy.common.util.AppContextProvider
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ycloud.ixletro.media.sm.SmPlayerProxy
import com.yy.mobile.ycloud.ixletro.media.speex.SpeexPlayerProxy

import tv.athena.live.streambase.thunder.ThunderManager

@DontProguardClass
class MsgAudioPlayerManager private constructor() {

    /**
     * Keyed by the exact path string given to createPlayer; the value type is nullable, but
     * createPlayer only ever stores a newly built, non-null proxy.
     */
    private val players = HashMap<String, IMsgPlayer?>()

    init {
        SpeexMsgPlayer.SetAndroidObjects(AppContextProvider.getInstance().getAppContext())
    }

    private fun parseFileDecoderType(path: String?): Int {
        val type: Int = PlayerUtils.parseFileDecoderType(path)
        Logger.d(TAG, "parseFileDecoderType: path=$path type=$type")
        return type
    }

    fun createPlayer(audioFile: String): IMsgPlayer? {
        Logger.d(TAG, "createPlayer: audioFile=$audioFile")
        // A cached player is returned even if the engine has since become unready, so the
        // readiness check only gates creating new players.
        if (players.containsKey(audioFile)) {
            return players[audioFile]
        }
        if (!ThunderManager.getInstance().isReady) {
            Logger.w(TAG, "createPlayer thunder engine not ready, return null")
            return null
        }
        // Decoder types 0, 21 and 23 get the Speex proxy; every other value gets the SM proxy.
        val type: Int = parseFileDecoderType(audioFile)
        val player: IMsgPlayer?
        if (type == 0 || type == 21 || type == 23) {
            Logger.d(TAG, "createPlayer: Speex")
            player = SpeexPlayerProxy()
        } else {
            Logger.d(TAG, "createPlayer: SM")
            player = SmPlayerProxy()
        }
        players.put(audioFile, player)
        return player
    }

    fun getCommonHeader(codecType: Int, fileTime: Long, frameSize: Long): ByteArray? {
        return PlayerUtils.getCommonHeader(codecType, fileTime, frameSize)
    }

    fun getIfExistPlayer(audioFile: String): IMsgPlayer? {
        return players[audioFile]
    }

    /**
     * Stops every player and removes all entries from the map.
     */
    fun releaseAllPlayer() {
        Logger.d(TAG, "releaseAllPlayer")
        // Each player is stopped with an empty path, which both proxies ignore, before the map is
        // cleared.
        for (player in players.values) {
            if (player != null) {
                player.stop("")
            }
        }
        players.clear()
    }

    fun releasePlayer(audioFile: String) {
        Logger.d(TAG, "releasePlayer: audioFile=$audioFile")

        // Only this path's entry is stopped and removed; a stopped proxy is not restarted by
        // either implementation, so the entry must go for createPlayer to build a new one.
        val player: IMsgPlayer? = getIfExistPlayer(audioFile)
        if (player != null) {
            player.stop(audioFile)
            players.remove(audioFile)
        }
    }

    companion object {
        const val TAG = "MsgAudioPlayerManager"

        private var instance: MsgAudioPlayerManager? = null

        init {
            System.loadLibrary("speexMsgPlayerShared")
            SoLoadProxy.loadLibrary("speexMsgPlayerShared")
        }

        private fun obtainInstance(): MsgAudioPlayerManager? {
            if (null == instance) {
                instance = MsgAudioPlayerManager()
            }
            return instance
        }

        /**
         * The !! cannot fail because obtainInstance assigns the instance before returning it.
         */
        fun getInstance(): MsgAudioPlayerManager {
            return obtainInstance()!!
        }
    }
}
