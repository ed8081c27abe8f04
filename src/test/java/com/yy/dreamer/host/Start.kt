package com.yy.dreamer.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import cache.ParamCache
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelperTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command (README): runs the program under Robolectric, its host here. Robolectric
 * creates the manifest's Application; this shows the launcher and then the screen that
 * -Dscreen names, by its activity's class name or by an ARouter route that a route table serves,
 * with the extras that -Dextra.<name>=<text> or -Dextra.<name>:<type>=<value> give (type int,
 * boolean, or a Parcelable class whose list is JSON), and the values -Dcache.<key>=<text> leave in
 * cache.ParamCache for it, as the screen's callers do. -Dmedia=<folder> puts that folder's
 * pictures on the device (Robolectric's has none), as one album:
 *
 *     mvn -pl app surefire:test -Dtest=Start -Dscreen=com.yy.core.ui.choosevideo.VideoPlayActivity -Dextra.Video_path=/sdcard/a.mp4
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (an own instrumented package), so the singletons that the start sets going
// reach no other test.
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class Start {
    /** The device's image table, answering the pictures of the -Dmedia folder. */
    class Pictures : PhotoPickHelperTest.Images() {
        override val rows = File(System.getProperty("media")).listFiles()!!.sorted().mapIndexed { i, file ->
            arrayOf<Any>(i + 1, file.parentFile!!.name, "media", file.path, file.lastModified() / 1000)
        }
    }

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val screen = System.getProperty("screen") ?: return
        System.getProperty("media")?.let { Robolectric.setupContentProvider(Pictures::class.java, "media") }
        val extras = Bundle()
        System.getProperties().stringPropertyNames().forEach { key ->
            val value = System.getProperty(key)
            val name = key.substringAfter('.').substringBefore(':')
            if (key.startsWith("cache.")) ParamCache.getInstance().put(name, value)
            if (key.startsWith("extra.")) when (val type = key.substringAfter(':', "")) {
                "" -> extras.putString(name, value)
                "int" -> extras.putInt(name, value.toInt())
                "boolean" -> extras.putBoolean(name, value.toBoolean())
                else -> extras.putParcelableArrayList(name,
                    ArrayList(Gson().fromJson<Array<Parcelable>>(value, TypeToken.getArray(Class.forName(type)).type).asList()))
            }
        }
        if (screen.startsWith("/")) {
            val found = ARouter.getInstance().build(screen).with(extras).greenChannel().navigation(launcher)
            if (found is Fragment) {
                launcher.supportFragmentManager.beginTransaction().add(android.R.id.content, found).commitNow()
                return println("screen shown: $found")
            }
        } else {
            launcher.startActivity(Intent(launcher, Class.forName(screen)).putExtras(extras))
        }
        val next = checkNotNull(shadowOf(launcher).nextStartedActivity) { "no screen for $screen" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<out Activity>
        println("screen shown: " + Robolectric.buildActivity(type, next).setup().get())
    }
}
