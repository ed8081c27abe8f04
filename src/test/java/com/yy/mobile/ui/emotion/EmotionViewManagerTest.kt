/*
 * Builds the views the emotion panel fills on a FragmentActivity in channel 11/12: a tab strip
 * inside a horizontal scroll, an 800 px pager and an input field. It then creates
 * EmotionViewManager over them and checks that a picked emoticon's code is inserted at the cursor
 * and that delete removes one character. It also checks that the filtered source leaves out tabs 3
 * and 4 and that a server tab loads its emojis and hands a tapped one to the click listener. Pages
 * appear asynchronously, so grid polls the looper until a condition on the current page's emoji
 * list holds.
 */
package com.yy.mobile.ui.emotion

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.repository.HomeHostProvider
import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.ui.emotion.bean.EmotionTabItem
import com.yy.peiwan.widget.emotion.EmoticonsView
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class EmotionViewManagerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val edit = EditText(activity)
    private val pager = ViewPager2(activity).apply { id = R.id.viewpager2 }
    /**
     * The manager adds one child per tab to emotion_tabs, tagged with its EmotionTabItem, and the
     * delete button is later found under this root too.
     */
    private val root = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(HorizontalScrollView(activity).apply {
            id = R.id.tabs_container
            addView(LinearLayout(activity).apply { id = R.id.emotion_tabs })
        })
        addView(pager, LinearLayout.LayoutParams(-1, 800))
        addView(edit)
    }

    @After
    fun forgetTheChannel() = leftChannel()

    init {
        inChannel(11, 12)
        activity.setContentView(root)
    }

    /**
     * Drains the main looper, then looks for the emoji list inside the page at the pager's current
     * item; ViewPager2's first child is its internal RecyclerView. The list is null until that
     * page is bound, so until has to accept null. It returns the list once until holds, and fails
     * after 300 tries 10 ms apart.
     */
    private fun grid(until: (RecyclerView?) -> Boolean): RecyclerView {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val found = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
                ?.itemView?.findViewById<RecyclerView>(R.id.recycle_emotions)
            if (until(found)) return found!!
            Thread.sleep(10)
        }
        throw AssertionError("no emotion page")
    }

    @Test
    fun pickedEmoticonsAreInsertedAtTheCursorAndDeleteRemovesOne() {
        val sent = mutableListOf<String>()
        val listener = object : EmoticonsView.SendMessageListener {
            override fun sendMessageFromEmoticon(text: String) {
                sent.add(text)
            }
        }
        EmotionViewManager(EmotionViewManager.SOURCE_TYPE_DEFAULT, activity, activity.supportFragmentManager,
            activity.lifecycle, root, edit, false, listener)

        // The test waits for at least two cells and then clicks cell 1. With "ab" and the cursor
        // after a, its code "/{s01" is inserted at the cursor, giving "a/{s01b", and the cursor
        // moves to 1 + 5 = 6.
        val grid = grid { (it?.childCount ?: 0) > 1 }
        edit.setText("ab")
        edit.setSelection(1)
        grid.getChildAt(1).findViewById<View>(R.id.iv).performClick()
        assertEquals("a/{s01b", edit.text.toString())
        assertEquals(6, edit.selectionStart)

        // With the cursor at the end, delete removes only the trailing b and leaves the code
        // whole. The listener receives "/{del" after "/{s01".
        edit.setSelection(edit.text.length)
        root.findViewById<View>(R.id.iv_del).performClick()
        assertEquals("a/{s01", edit.text.toString())
        assertEquals(listOf("/{s01", "/{del"), sent)
    }

    /**
     * The dispatcher answers by path, so request order does not matter: tabs get the given list,
     * any emojis request gets one emoji with id 7, and every other path gets an empty list.
     */
    private fun serve(server: MockWebServer, tabs: String) {
        val url = HomeHostProvider.instance.getHost().toHttpUrl()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when (request.requestUrl!!.encodedPath) {
                "/web/channel/emoji/internal/tabs" -> """{"result":0,"data":[$tabs]}"""
                "/web/channel/emoji/internal/emojis" -> """{"result":0,"data":[{"id":7,"name":"wave"}]}"""
                else -> """{"result":0,"data":[]}"""
            })
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @Test
    fun aFilteredPanelLeavesOutTabsThreeAndFour() {
        MockWebServer().use { server ->
            serve(server, """{"tabId":1},{"tabId":3},{"tabId":4},{"tabId":5}""")
            EmotionViewManager(EmotionViewManager.SOURCE_TYPE_FILTERED, activity, activity.supportFragmentManager,
                activity.lifecycle, root, edit)
            // The wait needs both a page and tabs in the strip. Of the four tabs served, only 1
            // and 5 become tabs and pages.
            grid { it != null && root.findViewById<LinearLayout>(R.id.emotion_tabs).childCount > 0 }
            assertEquals(listOf(1L, 5L), (0 until 2).map {
                (root.findViewById<LinearLayout>(R.id.emotion_tabs).getChildAt(it).tag as EmotionTabItem).tabId })
            assertEquals(2, pager.adapter!!.itemCount)
        }
    }

    @Test
    fun aServerTabShowsItsEmojisAndATapHandsOneOn() {
        MockWebServer().use { server ->
            serve(server, """{"tabId":1},{"tabId":5}""")
            val picked = mutableListOf<EmojiItem>()
            EmotionViewManager(EmotionViewManager.SOURCE_TYPE_DEFAULT, activity, activity.supportFragmentManager,
                activity.lifecycle, root, edit, false, null, object : EmojiItemClickListener {
                    override fun onClickItem(item: EmojiItem) {
                        picked.add(item)
                    }
                })
            // Waits for both tabs, switches to the second tab (5), then waits until its list holds
            // exactly the one served emoji.
            grid { it != null && root.findViewById<LinearLayout>(R.id.emotion_tabs).childCount == 2 }
            pager.currentItem = 1
            val cell = grid { (it?.childCount ?: 0) == 1 }.getChildAt(0).findViewById<View>(R.id.iv)
            val now = SystemClock.uptimeMillis()
            // A down and an up at the same point and time form a tap delivered through the cell's
            // touch handling. The listener receives the item with id 7.
            cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
            assertEquals(listOf(7L), picked.map { it.id })
            // The first emojis request found ends with tabId=5.
            assertEquals("tabId=5", server.takeRequestFor("/web/channel/emoji/internal/emojis").split("&").last())
        }
    }

    /**
     * Takes requests in arrival order and discards those for other paths. It returns the query of
     * the first request for path and blocks while none has arrived.
     */
    private fun MockWebServer.takeRequestFor(path: String): String {
        while (true) {
            val r = takeRequest()
            if (r.requestUrl!!.encodedPath == path) return r.requestUrl!!.encodedQuery!!
        }
    }
}
