package com.yy.mobile.ycloud.ixletro.media.audioplayer

/** End of a speech message's playback. */
interface IMsgPlayerCallback {
    fun onError()

    fun onFinish()
}
