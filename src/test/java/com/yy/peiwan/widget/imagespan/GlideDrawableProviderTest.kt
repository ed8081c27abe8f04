/*
 * Checks GlideDrawableProvider.get for UrlImageSpanRequest. A null url returns the placeholder,
 * and an empty url with no placeholder returns the error drawable. A real file path first returns
 * the placeholder. Once loading succeeds, the provider notifies the LoadListener and replaces the
 * request's old span in the TextView with a VerticalImageSpan. The test polls the main looper
 * until that success arrives.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GlideDrawableProviderTest {

    @Test
    fun withoutAUrlThePlaceholderShowsAndWithOneTheLoadedImageTakesTheSpansPlace() {
        val view = TextView(RuntimeEnvironment.getApplication())
        val placeholder = ColorDrawable()
        val error = ColorDrawable()
        val provider = GlideDrawableProvider()
        assertSame(placeholder, provider.get(UrlImageSpanRequest(view, null, placeholder, error, 8, 8)))
        // An empty url with a null placeholder still yields a drawable, the error one.
        assertSame(error, provider.get(UrlImageSpanRequest(view, "", null, error, 8, 8)))

        val file = File.createTempFile("span", ".png")
        // Writes a real 4x4 PNG, so the load has an image to decode from a local path.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val oldSpan = Any()
        // The text must be spannable and hold oldSpan over all five characters of "[img]", because
        // the loaded image takes that span's place.
        view.setText(SpannableString("[img]").apply { setSpan(oldSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }, TextView.BufferType.SPANNABLE)
        var loaded = 0
        provider.listener(object : LoadListener {
            override fun loadSuccess() { loaded++ }
        })
        // setSpan ties the request to the span the loaded image will replace.
        val request = UrlImageSpanRequest(view, file.path, placeholder, error, 8, 8).apply { setSpan(oldSpan) }
        assertSame(placeholder, provider.get(request))
        val until = System.currentTimeMillis() + 10000
        // Polls for up to 10 seconds, idling the main looper every 20 ms so callbacks posted there
        // run; loaded stays 0 until loadSuccess.
        while (loaded == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, loaded)
        val text = view.text as Spanned
        assertEquals(1, text.getSpans(0, 5, VerticalImageSpan::class.java).size)
        // A start of -1 means oldSpan is no longer attached to the text.
        assertEquals(-1, text.getSpanStart(oldSpan))
    }
}
