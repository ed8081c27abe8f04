/*
 * Lays out a GameCardSelectAdapter in a real RecyclerView. A game the user already has a card for
 * is greyed and ignores clicks. Another game becomes the selection and reports its position to the
 * listener.
 */
package com.yy.mobile.ui.game.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.game.entity.GameCardInfo
import com.yy.mobile.ui.game.entity.MyGameCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameCardSelectAdapterTest {
    @Test
    fun anOwnedGameIsGreyedAndCannotBePicked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        val adapter = GameCardSelectAdapter().apply {
            // The user's only card shares cardId 1 and name "a" with the first game, so row 0 is
            // the owned one.
            gameCardList = mutableListOf(MyGameCard(1, "", "a", null, "", "n", 0, 0, 0, "", emptyList(), 0, emptyList(), emptyList()))
            selectListener = object : GameCardSelectAdapter.OnGameSelectListener {
                override fun onGameSelect(pos: Int) { picked.add(pos) }
            }
            setList(listOf(GameCardInfo("", "a", 1, emptyList()), GameCardInfo("", "b", 2, emptyList())))
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list, FrameLayout.LayoutParams(1000, 2000))
        // Measuring and laying out by hand makes the RecyclerView create its rows, since no frame
        // is drawn in the test.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        val owned = list.getChildAt(0)
        assertEquals(View.VISIBLE, owned.findViewById<View>(R.id.fl_game_hui).visibility)
        // Clicking the owned row must change nothing; clicking row 1 selects it.
        owned.performClick()
        list.getChildAt(1).performClick()
        // A second layout rebinds the rows so the new selection shows in them.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        // Only position 1 was reported, and the selected row shows its ll_game_label view.
        assertEquals(1, adapter.selectPos)
        assertEquals(listOf(1), picked)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.ll_game_label).visibility)
    }
}
