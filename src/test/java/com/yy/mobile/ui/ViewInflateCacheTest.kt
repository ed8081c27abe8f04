package com.yy.mobile.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.activity.YYActivityManager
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

        // A view inflated for the root gets the root's layout params; the one made ahead has none.
        val root = FrameLayout(activity)
        var cached = false
        repeat(300) {
            if (!cached) {
                cached = ViewInflateCache.inflateWithInflater(LayoutInflater.from(activity), root, false,
                    R.layout.game_card_normal).layoutParams == null
                if (!cached) Thread.sleep(10)
            }
        }
        assertTrue(cached)
        assertTrue(ViewInflateCache.inflateWithInflater(LayoutInflater.from(activity), root, false,
            R.layout.game_card_normal).layoutParams != null)
    }
}
