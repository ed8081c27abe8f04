// Stand-in for the host's room screen (the program that loads the plug-in): it owns the web
// dialog of the room, which is not rebuilt here; the request is logged.
package com.yy.core.room.utils

import com.yy.mobile.util.log.Logger

object RoomUtils {
    @JvmStatic
    fun showWebDialog(url: String?, screenType: Int, ratio: Float, weight: Float) {
        Logger.info("RoomUtils", "showWebDialog $url type $screenType ratio $ratio weight $weight")
    }
}
