/*
 * Checks the guide dialog built from a home entity. Its tag row shows the constellation first,
 * then at most two of the pipe-separated labels. The name and age appear in their own views, and
 * the close icon dismisses the dialog.
 */
package app.privazo

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.yy.core.home.HomePrivaZoEntity
import com.yy.dreamer.plugin.bratadex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePrivaZoDialogTest {
    /**
     * Only labels and constellation vary, while the name "Ann" and age 20 stay fixed.
     */
    private fun entity(label: String?, constellation: String?) = HomePrivaZoEntity(
        label, "hi", "Ann", constellation, null, 20, 1, 5L, 6L, 7L, 1, 0L, 0L, 0)

    private fun show(entity: HomePrivaZoEntity): HomePrivaZoDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return HomePrivaZoDialog(activity, entity).also { it.show() }
    }

    /**
     * Reads the texts of the visible views among the three tag views, in view order, and skips
     * hidden ones.
     */
    private fun HomePrivaZoDialog.tags() = listOf(R.id.tv_like1, R.id.tv_like2, R.id.tv_like3)
        .map { findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    @Test
    fun guideShowsTheHostWithConstellationFirstAndAtMostTwoLabels() {
        val dialog = show(entity("a|b|c", "Leo"))
        // "a|b|c" with "Leo" gives Leo, a and b, so the third label is dropped.
        assertEquals(listOf("Leo", "a", "b"), dialog.tags())
        assertEquals("Ann", dialog.findViewById<TextView>(R.id.tv_userName).text.toString())
        // The age is shown with the years-old suffix appended.
        assertEquals("20岁", dialog.findViewById<TextView>(R.id.tv_age).text.toString())
        // With no constellation, a single label fills the row alone.
        assertEquals(listOf("solo"), show(entity("solo", null)).tags())
        assertEquals(listOf("Leo"), show(entity(null, "Leo")).tags())

        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
