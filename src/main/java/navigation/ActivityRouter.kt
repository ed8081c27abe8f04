package navigation

import android.content.Context

/**
 * Opens the app's pages by route, served through Darts.
 */
interface ActivityRouter {
    /** Opens url in the web page that runs the app's JS bridge; hideTitle drops its title bar. */
    fun toJSSupportedWebView(context: Context, url: String, hideTitle: Boolean)
}
