package navigation

import android.app.Activity
import android.content.Context
import android.view.View
import com.yy.common.javascript.LocationParams

/**
 * Opens the host's pages (web pages, search, sign-in, followed anchors); the program that loads the
 * plug-in serves it through Darts, and callers skip the call when none is there.
 */
interface ActivityRouter {
    fun toJSSupportedWebView(context: Context, url: String?)

    fun toJSSupportedWebView(context: Context, url: String?, showTitle: Boolean)

    /** Opens url in a web dialog placed by [params]. */
    fun openDialogWebActivity(context: Context, url: String?, params: LocationParams, translucent: Boolean)

    fun toSearchActivity(activity: Activity)

    fun toSignActivity(activity: Activity)

    /** Shows the anchors the user follows, under [anchor]. */
    fun popupMyFocusAnchors(anchor: View)
}
