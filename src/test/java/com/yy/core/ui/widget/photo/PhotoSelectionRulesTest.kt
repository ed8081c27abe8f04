/*
 * Checks canSelect against the shared video length limit, which tearDown sets back to 15 s.
 */
package com.yy.core.ui.widget.photo

import com.yy.core.ui.widget.photo.photopicker.PhotoInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoSelectionRulesTest {
    private fun media(path: String, millis: Long) = PhotoInfo(path).apply { time = millis }

    @After
    fun tearDown() = PhotoSelectionRules.setMaxVideoLength(15)

    @Test
    fun aVideoMayBeChosenUpToThePickersLengthInWholeSecondsAndAPhotoWhateverItsTime() {
        // Under 15 s, null is refused, a photo passes, 15999 ms passes and 16000 ms does not.
        val chosen = listOf(null, media("/sd/a.jpg", 99000), media("/sd/v.mp4", 15999), media("/sd/v.mp4", 16000))
            .map { PhotoSelectionRules.canSelect(it) }
        assertEquals(listOf(false, true, true, false), chosen)

        PhotoSelectionRules.setMaxVideoLength(30)
        assertEquals(true, PhotoSelectionRules.canSelect(media("/sd/v.mp4", 16000)))
    }
}
