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

    @Test
    fun aScreenshotTakenInFrontShowsTheFloatWhoseFeedbackOpensTheFeedbackScreen() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ScreenshotWatcherTest.Images::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the user turns the screenshot dialog on (the plug-in start read it off)
        EventBus.getDefault().post(ScreenshotFastDialogSwitchChangeEvent(true))
        shadowOf(Looper.getMainLooper()).idle()
        val resolver = shadowOf(app.contentResolver)
        for (i in 0 until 200) {
            if (resolver.getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isNotEmpty()) break
            Thread.sleep(10)
        }

        ScreenshotWatcherTest.Images.newest = "/sdcard/Pictures/Screenshots/Screenshot_2.png"
        app.contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8"), null)
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val float = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ScreenshotWatchFloatView>()
        assertEquals(1, float.size)

        float[0].findViewById<View>(R.id.ll_one_key_feedback).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post(ScreenshotFastDialogSwitchChangeEvent(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SuggestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, (0 until content.childCount).count { content.getChildAt(it) is ScreenshotWatchFloatView })
    }
}
