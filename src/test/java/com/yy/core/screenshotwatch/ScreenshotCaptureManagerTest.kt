/*
 * Both tests share one setup. A fake MediaStore provider from ScreenshotWatcherTest is registered,
 * the images permission is granted and a fresh activity is put in front. Then the switch event is
 * posted on, the test waits for a content observer on the external images URI, and a change notice
 * for a screenshot path is sent. The tests then find the ScreenshotWatchFloatView among the
 * children of that activity's content view, click its feedback or close button, and post the
 * switch off. They expect no float left in that content view.
 */
package com.yy.core.screenshotwatch

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.plugin.ycloud.suggest.ui.SuggestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screenshot.event.ScreenshotFastDialogSwitchChangeEvent

/** The plug-in's start sets the manager going; a screenshot taken in front shows its float. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class ScreenshotCaptureManagerTest {

    /** The user turns the screenshot dialog on (the plug-in start read it off) and takes a screenshot on a new screen. */
    private fun screenshotOnANewScreen(screenshot: String, id: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Under the MediaStore authority, the watcher's query is answered by Images, which returns
        // whatever path is set in Images.newest below.
        Robolectric.setupContentProvider(ScreenshotWatcherTest.Images::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBus.getDefault().post(ScreenshotFastDialogSwitchChangeEvent(true))
        shadowOf(Looper.getMainLooper()).idle()
        val resolver = shadowOf(app.contentResolver)
        // Observer registration can come after the idle above, so this polls up to 200 times 10
        // ms, about 2 s. Notifying before an observer exists would reach nothing; the loop does
        // not fail on timeout.
        for (i in 0 until 200) {
            if (resolver.getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isNotEmpty()) break
            Thread.sleep(10)
        }
        // Set before the change notice, because the query that the notice triggers reads this
        // field.
        ScreenshotWatcherTest.Images.newest = "/sdcard/Pictures/Screenshots/$screenshot"
        app.contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aScreenshotTakenInFrontShowsTheFloatWhoseFeedbackOpensTheFeedbackScreen() {
        val activity = screenshotOnANewScreen("Screenshot_2.png", "8")
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val float = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ScreenshotWatchFloatView>()
        assertEquals(1, float.size)

        float[0].findViewById<View>(R.id.ll_one_key_feedback).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Posting the switch off after the click lets the test check that no float is left in the
        // first screen's content view.
        EventBus.getDefault().post(ScreenshotFastDialogSwitchChangeEvent(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SuggestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, (0 until content.childCount).count { content.getChildAt(it) is ScreenshotWatchFloatView })
    }

    @Test
    fun theFloatClosesFromTheScreenItWasShownOnAfterTheUserMovedOn() {
        val activity = screenshotOnANewScreen("Screenshot_3.png", "9")
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val float = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ScreenshotWatchFloatView>().single()

        // the user opens another screen, then closes the float
        Robolectric.buildActivity(Activity::class.java).setup()
        float.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post(ScreenshotFastDialogSwitchChangeEvent(false))
        shadowOf(Looper.getMainLooper()).idle()
        // Counted on the first activity's content view, where the float was added, although a
        // newer screen is now in front.
        assertEquals(0, (0 until content.childCount).count { content.getChildAt(it) is ScreenshotWatchFloatView })
    }
}
