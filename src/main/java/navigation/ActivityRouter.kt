package navigation

import android.app.Activity
import android.content.Context
import com.yy.common.javascript.LocationParams

/**
 * Opens the app's pages by route, served through Darts; callers skip the call when none is there.
 */
interface ActivityRouter {
    fun toJSSupportedWebView(context: Context, url: String?)

    /** Opens url in the web page that runs the app's JS bridge; hideTitle drops its title bar. */
    fun toJSSupportedWebView(context: Context, url: String?, hideTitle: Boolean)

    /** Opens url in a web dialog placed by [params]. */
    fun openDialogWebActivity(context: Context, url: String?, params: LocationParams, translucent: Boolean)

    /** Opens the feedback screen from [activity], with the app id and the image to report. */
    fun toFeedBack(activity: Activity?, appId: String, imagePath: String)
}
