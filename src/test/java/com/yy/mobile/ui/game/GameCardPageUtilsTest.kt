/*
 * Serves a router that records each web-dialog request as its url, its actKey and whether its
 * gravity is bottom. It then opens the game card page and the edit card page. Both open in a
 * bottom dialog under the actKey MyGameCardOutRoom. Their URLs are urlPre plus the page name,
 * device=h5 and the ids, with the true and fromRoom flags written as 1.
 */
package com.yy.mobile.ui.game

import android.content.Context
import android.view.Gravity
import com.yy.android.sniper.api.darts.Darts
import com.yy.common.javascript.LocationParams
import locator.ServiceLocator
import navigation.ActivityRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.TestDarts

@RunWith(RobolectricTestRunner::class)
class GameCardPageUtilsTest {
    private val opened = mutableListOf<String>()

    /** The host's router, as the program that loads the plug-in hands it in. */
    private val router = object : ActivityRouter {
        override fun toJSSupportedWebView(context: Context, url: String?) {}
        override fun toJSSupportedWebView(context: Context, url: String?, showTitle: Boolean) {}
        override fun toFeedBack(activity: android.app.Activity?, appId: String, imagePath: String) {}
        override fun openDialogWebActivity(context: Context, url: String?, params: LocationParams, translucent: Boolean) {
            opened.add("$url ${params.actKey} ${params.gravity == Gravity.BOTTOM}")
        }
    }

    @Test
    fun cardPagesOpenInABottomWebDialog() {
        TestDarts.serve(mapOf(ActivityRouter::class.java to Darts(true) { router }))
        ServiceLocator.reset()
        val context = RuntimeEnvironment.getApplication()

        GameCardPageUtils.openGameCardDialog(context, 42, true)
        GameCardPageUtils.openGameEditCardDialog(context, 7, fromRoom = true, userCardId = 9)
        val pre = GameCardPageUtils.urlPre
        assertEquals(listOf(
            "${pre}mycardoutroom?device=h5&uid=42&gid=0&fid=0&fromim=1 MyGameCardOutRoom true",
            "${pre}editGameCard?device=h5&editCardId=7&fromRoom=1&userCardId=9 MyGameCardOutRoom true"), opened)
    }
}
