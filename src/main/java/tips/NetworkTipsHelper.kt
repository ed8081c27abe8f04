package tips

import android.content.res.Configuration
import android.content.res.Resources

/**
 * When the network tips toast stays hidden: while the screen is in landscape (full-screen video).
 */
object NetworkTipsHelper {
    @JvmStatic
    fun shouldSuppressNetworkTips(): Boolean =
        Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
