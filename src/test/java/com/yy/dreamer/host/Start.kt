package com.yy.dreamer.host

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start command (README): runs the program under Robolectric, its host here. Robolectric
 * creates the manifest's Application; this shows the launcher and then the screen that
 * -Dscreen names, by its activity's class name or by an ARouter route that a route table serves:
 *
 *     mvn -pl app surefire:test -Dtest=Start -Dscreen=com.yy.mobile.plugin.ycloud.suggest.ui.SuggestActivity
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (an own instrumented package), so the singletons that the start sets going
// reach no other test.
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class Start {
    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val screen = System.getProperty("screen") ?: return
        if (screen.startsWith("/")) {
            val found = ARouter.getInstance().build(screen).greenChannel().navigation(launcher)
            if (found is Fragment) {
                launcher.supportFragmentManager.beginTransaction().add(android.R.id.content, found).commitNow()
                return println("screen shown: $found")
            }
        } else {
            launcher.startActivity(Intent(launcher, Class.forName(screen)))
        }
        val next = checkNotNull(shadowOf(launcher).nextStartedActivity) { "no screen for $screen" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<out Activity>
        println("screen shown: " + Robolectric.buildActivity(type, next).setup().get())
    }
}
