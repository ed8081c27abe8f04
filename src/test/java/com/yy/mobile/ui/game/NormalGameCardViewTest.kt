/*
 * Binds a MyGameCard into NormalGameCardView through setDataWithType and checks three things: the
 * detail line joins the item values, the copy icon puts the nick on the clipboard, and a card with
 * an empty nick and audit 2 shows an audit message in place of the nick.
 */
package com.yy.mobile.ui.game

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.ui.game.entity.OptionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NormalGameCardViewTest {
    /**
     * The card's three items have the values "A", "" and "B"; only nick, detail and audit vary
     * between calls.
     */
    private fun card(nick: String, detail: String, audit: Int) = MyGameCard(1, "", "g", null, "", nick, 2, 0, 3, detail,
        listOf(OptionItem("a", "A"), OptionItem("b", ""), OptionItem("c", "B")), audit, emptyList(), emptyList())

    @Test
    fun cardShowsNickAndItemsAndCopiesTheNick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = NormalGameCardView(activity)
        view.setDataWithType(true, card("nick", "", 0), true, null)

        // The empty value is skipped, so the three items give "A | B" rather than "A |  | B".
        assertEquals("A | B", view.findViewById<TextView>(R.id.tv_game_detail).text.toString())
        view.findViewById<android.view.View>(R.id.iv_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("nick", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Rebinding the same view with audit 2 and no nick replaces the nick with the audit
        // message.
        view.setDataWithType(true, card("", "", 2), true, null)
        assertEquals("昵称未通过", view.findViewById<TextView>(R.id.tv_game_nick).text.toString())
    }
}
