package rest.nav

import android.app.Activity
import com.yy.mobile.ui.utils.rest.base.IRestApiEx
import com.yy.mobile.ui.utils.rest.base.ISeldaTixCore
import com.yy.mobile.ui.utils.router.PluginRouteFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeldaTixCoreImplTest {
    private val opened = mutableListOf<String>()

    /**
     * Each api records name/url when run, so the list shows which ones ran and in what order.
     */
    private fun api(name: String, url: String) = object : IRestApiEx<Any?>() {
        override fun getApiName() = name
        override fun getApiUrl() = url
        override fun getParam(): Any? = null
        override fun setParams(t: Any?) {}
        override fun run() {
            opened.add("$name/$url")
        }
    }

    @Test
    fun navigationStringsRunTheRestApiTheyMatch() {
        val core: ISeldaTixCore = SeldaTixCoreImpl()
        core.addMatchList(listOf(api("Channel", "Live/#"), api("Profile", "User/#")))
        core.addMatched(api("Web", "Page"))
        // The activity is built but not set up; handleNavString is only handed the reference.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val nav = PluginRouteFactory.navHandler!!

        nav.handleNavString(activity, "yymobile://Profile/User/42", null)
        nav.handleNavString(activity, "yymobile://Web/Page", null)
        // Channel is registered only for Live/#, so Other/1 runs nothing.
        nav.handleNavString(activity, "yymobile://Channel/Other/1", null)
        assertEquals(listOf("Profile/User/#", "Web/Page"), opened)
    }
}
