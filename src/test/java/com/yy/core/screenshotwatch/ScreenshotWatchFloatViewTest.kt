/*
 * Builds the float on a bare activity and listens on the bus for its share and close events.
 * setImagePath supplies the path the share click carries, and the close click posts a
 * ScreenshotFastDialogEvent. Both events must arrive during performClick and in click order,
 * because the list is read after disposing with no looper idle.
 */
package com.yy.core.screenshotwatch

import android.app.Activity
import android.view.View
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screenshot.event.ScreenshotFastDialogEvent
import screenshot.event.ScreenshotFastDialogShareBtnClickEvent

@RunWith(RobolectricTestRunner::class)
class ScreenshotWatchFloatViewTest {

    @Test
    fun theFloatsButtonsTellTheManagerWhichScreenshotToShareOrThatItCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ScreenshotWatchFloatView(activity)
        val heard = mutableListOf<String>()
        val shares = EventBus.getDefault().ofType(ScreenshotFastDialogShareBtnClickEvent::class.java).subscribe { heard += it.imagePath }
        val closes = EventBus.getDefault().ofType(ScreenshotFastDialogEvent::class.java).subscribe { heard += "closed" }

        view.setImagePath("/sdcard/Pictures/Screenshots/s1.png")
        view.findViewById<View>(R.id.ll_one_key_share).performClick()
        view.findViewById<View>(R.id.iv_close).performClick()
        shares.dispose()
        closes.dispose()

        assertEquals(listOf("/sdcard/Pictures/Screenshots/s1.png", "closed"), heard)
    }
}
