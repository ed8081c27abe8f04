// Stand-in for the host's room screen (the program that loads the plug-in): its web dialog is the
// plug-in's DialogWebComponent, shown over the screen in front: full screen for screen type 2, else
// docked at the bottom at the given width to height ratio.
package com.yy.core.room.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.yy.common.javascript.HafWebDialogParams
import com.yy.dreamer.webview.DialogWebComponent
import com.yy.dreamer.webview.WebViewFragment
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.GlobleActivityManager

object RoomUtils {
    @JvmStatic
    fun showWebDialog(url: String?, screenType: Int, ratio: Float, weight: Float) {
        Logger.info("RoomUtils", "showWebDialog $url type $screenType ratio $ratio weight $weight")
        val activity = GlobleActivityManager.getCurrentActivity() as? FragmentActivity ?: return
        DialogWebComponent().show(activity.supportFragmentManager, Bundle().apply {
            putString(WebViewFragment.URL_KEY, url)
            if (screenType == 2) {
                putBoolean(DialogWebComponent.KEY_IS_FULLSCREEN, true)
            } else {
                putSerializable(DialogWebComponent.KEY_HAF_WINDOW_PARAMS, HafWebDialogParams(actUrl = url, ratio = ratio))
            }
        }, DialogWebComponent.TAG)
    }
}
