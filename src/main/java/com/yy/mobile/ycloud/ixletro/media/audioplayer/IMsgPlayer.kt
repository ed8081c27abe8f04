package com.yy.mobile.ycloud.ixletro.media.audioplayer

/** One speech-message player (Speex or engine file player) that MsgAudioPlayerManager hands out. */
interface IMsgPlayer {
    fun setCallback(callback: IMsgPlayerCallback?)

    fun start(audioFile: String)

    fun stop(audioFile: String)
}
