/*
 * Builds a new VodPlayer on each call from freshly configured PlayerOptions: the app cache
 * directory, fixed codec and seek settings, and a caller-chosen surface mode.
 */
package com.yy.core.ui.choosevideo

import android.os.Build
import com.yy.common.util.AppContextProvider
import com.yy.mobile.util.log.Logger
import com.yy.transvod.player.PlayerOptions
import com.yy.transvod.player.VodPlayer

object VodPlayerFactory {
    private const val TAG = "VodPlayerFactory"

    /**
     * usingSurfaceView defaults to true on API 26 (Android 8.0) and later, and to false below
     * that.
     */
    fun createPlayer(
        usingSurfaceView: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    ): VodPlayer {
        val options = PlayerOptions()
        // A null cacheDir leaves cacheDirectory null.
        options.cacheDirectory = AppContextProvider.getInstance().getContext().cacheDir?.absolutePath
        options.audioCodec = 0
        options.videoSeekMode = 1
        options.usingSurfaceView = usingSurfaceView
        Logger.info(TAG, "[xyj][VodPlayer] usingSurfaceView=$usingSurfaceView")
        return VodPlayer(AppContextProvider.getInstance().getContext(), options)
    }
}
