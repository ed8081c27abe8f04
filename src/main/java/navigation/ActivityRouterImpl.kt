package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.common.javascript.LocationParams
import com.yy.mobile.plugin.ycloud.suggest.ui.SuggestActivity
import com.yy.dreamer.webview.DialogWebComponent
import com.yy.dreamer.webview.JsSupportWebAcitivity
import com.yy.dreamer.webview.WebViewFragment

/**
 * Opens the app's pages: web pages in the web screen that runs the JS bridge, or in its web dialog.
 */
@DartsRegister(dependent = ActivityRouter::class)
class ActivityRouterImpl : ActivityRouter {
    override fun toJSSupportedWebView(context: Context, url: String?) = toJSSupportedWebView(context, url, false)

    /** Shows url in the web dialog, placed by params, over the screen that context is. */
    override fun openDialogWebActivity(context: Context, url: String?, params: LocationParams, translucent: Boolean) {
        (context as? FragmentActivity)?.let {
            DialogWebComponent().show(it.supportFragmentManager, Bundle().apply {
                putString(WebViewFragment.URL_KEY, url)
                putSerializable(DialogWebComponent.KEY_LOCATION_PARAMS, params)
            }, DialogWebComponent.TAG)
        }
    }

    /** The feedback screen reads no image of its own: it opens with the app id alone. */
    override fun toFeedBack(activity: Activity?, appId: String, imagePath: String) {
        activity?.startActivity(Intent(activity, SuggestActivity::class.java).putExtra("extra_app_id", appId))
    }

    override fun toJSSupportedWebView(context: Context, url: String?, hideTitle: Boolean) {
        val intent = Intent(context, JsSupportWebAcitivity::class.java)
            .putExtra(WebViewFragment.URL_KEY, url)
            .putExtra(JsSupportWebAcitivity.HAS_TITLE, !hideTitle)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
