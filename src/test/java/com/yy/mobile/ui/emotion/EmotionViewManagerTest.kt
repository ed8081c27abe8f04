package com.yy.mobile.ui.emotion

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import channel.SidInfoService
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import locator.ServiceLocator
import com.yy.dreamer.plugin.bratadex.R
import com.yy.peiwan.widget.emotion.EmoticonsView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmotionViewManagerTest {
    @Test
    fun pickedEmoticonsAreInsertedAtTheCursorAndDeleteRemovesOne() {
        DartsApi.init(arrayOf(object : DartsFactory {
            override fun getDartsFactoryName() = "test"
            override fun getDartsMap(): Map<Class<*>, Darts<*>> = mapOf(SidInfoService::class.java to Darts(true) {
                object : SidInfoService {
                    override fun getCurrentTopSid() = 11L
                    override fun getCurrentSubSid() = 12L
                }
            })
        }))
        ServiceLocator.reset()
        EmotionDataStore.clear()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(HorizontalScrollView(activity).apply {
                id = R.id.tabs_container
                addView(LinearLayout(activity).apply { id = R.id.emotion_tabs })
            })
            addView(ViewPager2(activity).apply { id = R.id.viewpager2 }, LinearLayout.LayoutParams(-1, 800))
        }
        val edit = EditText(activity)
        root.addView(edit)
        activity.setContentView(root)
        val sent = mutableListOf<String>()
        val listener = object : EmoticonsView.SendMessageListener {
            override fun sendMessageFromEmoticon(text: String) {
                sent.add(text)
            }
        }
        val manager = EmotionViewManager(EmotionViewManager.SOURCE_TYPE_DEFAULT, activity, activity.supportFragmentManager,
            activity.lifecycle, root, edit, false, listener)

        var grid: RecyclerView? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            grid = root.findViewById(R.id.recycle_emotions)
            if ((grid?.childCount ?: 0) > 1) return@repeat
        }
        edit.setText("ab")
        edit.setSelection(1)
        grid!!.getChildAt(1).findViewById<View>(R.id.iv).performClick()
        assertEquals("a/{s01b", edit.text.toString())
        assertEquals(7 - 1, edit.selectionStart)

        edit.setSelection(edit.text.length)
        root.findViewById<View>(R.id.iv_del).performClick()
        assertEquals("a/{s01", edit.text.toString())
        assertEquals(listOf("/{s01", "/{del"), sent)
        manager.destroy()
    }
}
