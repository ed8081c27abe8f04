/*
 * Registers a layout for a started activity, then repeatedly inflates that layout through an
 * inflater bound to a wrapper around the activity. A view whose context is the activity itself was
 * not inflated by that inflater, so it must be the one made ahead. The test checks that this view
 * kept its layout's params and that the next inflation of the same layout returns a new view
 * instead.
 */
package com.yy.mobile.ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.activity.YYActivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewInflateCacheTest {
    @Test
    fun registeredLayoutIsInflatedAheadAndHandedOutOnce() {
        YYActivityManager.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ViewInflateCache.registerConfig(ViewCacheConfig(activity.javaClass.name, R.layout.game_card_normal))

        // The view made ahead was inflated for the activity itself, one inflated now for the
        // inflater's own context; either way it keeps the params its layout gives.
        val root = FrameLayout(activity)
        val inflater = LayoutInflater.from(activity).cloneInContext(ContextWrapper(activity))
        var cached: View? = null
        // Up to 300 tries with 10 ms sleeps between misses give the ahead-of-time view about three
        // seconds to appear. Once it is caught, the remaining passes do nothing. If it never
        // arrives, cached stays null and the assertion on it fails.
        repeat(300) {
            if (cached == null) {
                val view = ViewInflateCache.inflateWithInflater(inflater, root, false, R.layout.game_card_normal)
                if (view.context === activity) cached = view else Thread.sleep(10)
            }
        }
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cached!!.layoutParams.width)
        assertTrue(ViewInflateCache.inflateWithInflater(inflater, root, false, R.layout.game_card_normal).context !== activity)
    }
}
