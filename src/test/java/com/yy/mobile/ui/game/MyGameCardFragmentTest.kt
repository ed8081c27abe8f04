/*
 * Drives the game-card screen in Robolectric against the static SmartFlyperImpl.server lambda,
 * which answers each request by its min number: 686 with the user's cards, 692 with the game list,
 * 684 with a buddy's cards, and any other with bare success. Each test opens MyGameCardFragment
 * through showFragment and waits with settle until the loaded views appear. It then clicks buttons
 * and dialogs and checks both the views and the requests sent. Answers arrive off the test thread,
 * so every wait polls instead of idling once. The server lambda is shared static state, so
 * tearDown clears it after each test.
 */
package com.yy.mobile.ui.game

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yy.core.yyp.smart.SmartFlyperImpl
import com.yy.dreamer.plugin.bratadex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyGameCardFragmentTest {
    @After
    fun tearDown() {
        // Clears the static server so a later test does not get this test's answers.
        SmartFlyperImpl.server = null
    }

    /**
     * Idles the main looper and checks the condition up to 300 times, sleeping 10 ms between
     * tries, so a condition gets about three seconds plus idle time; when every try fails it
     * throws an AssertionError instead of returning.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            // The sleep lets work on other threads finish and post back to the main looper before
            // the next idle.
            Thread.sleep(10)
        }
        throw AssertionError("never settled")
    }

    @Test
    fun ownCardsAreListedEditedAndDeleted() {
        // Collects the min of every request in arrival order, so the final check can tell which
        // requests were made.
        val asked = java.util.Collections.synchronizedList(mutableListOf<Int>()) // the two first requests run side by side
        SmartFlyperImpl.server = { _, min, _ ->
            asked.add(min)
            when (min) {
                // 686 answers one card for cardId 3 with nick "nick" and userCardId 9; the list
                // shows it and the delete later removes it.
                686 -> """{"result":0,"data":[{"cardId":3,"icon":"","gameName":"G","lastNickName":"","nickName":"nick",
                    |"userCardId":9,"detail":"d","items":[],"auditStatus":1,"gameScreenshots":[],"lastGameScreenshots":[]}]}""".trimMargin()
                // 692 answers a game list holding a single game with cardId 3.
                692 -> """{"result":0,"data":[{"icon":"","name":"G","cardId":3,"items":[]}]}"""
                else -> """{"result":0}"""
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // KEY_IS_FROM_IM set to true opens one's own cards, so the send button is expected to be
        // visible.
        MyGameCardFragment.showFragment(activity.supportFragmentManager,
            Bundle().apply { putBoolean(BaseMyGameCardFragment.KEY_IS_FROM_IM, true) })
        // The nick view is only bound once the 686 answer has arrived and the list has laid out
        // its row.
        settle { activity.supportFragmentManager.findFragmentByTag("MyGameCardFragment")?.view
            ?.findViewById<TextView>(R.id.tv_my_game_item_nick) != null }
        val root = activity.supportFragmentManager.findFragmentByTag("MyGameCardFragment")!!.requireView()
        assertEquals("我的游戏名片", root.findViewById<TextView>(R.id.my_game_title).text.toString())
        assertEquals("nick", root.findViewById<TextView>(R.id.tv_my_game_item_nick).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_game_send).visibility)

        // Edit opens GamePropertFragment filled with the card's nick, with its delete icon shown
        // because an existing card is being edited.
        root.findViewById<View>(R.id.iv_my_game_item_edit).performClick()
        settle { activity.supportFragmentManager.findFragmentByTag(GamePropertFragment.TAG)?.view != null }
        val edit = activity.supportFragmentManager.findFragmentByTag(GamePropertFragment.TAG)!!.requireView()
        assertEquals("nick", edit.findViewById<TextView>(R.id.et_nick_name).text.toString())
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.iv_game_delete).visibility)

        // Delete first asks for confirmation in an AlertDialog; only the positive button sends the
        // 688 request, after which the list empties and the empty view shows.
        root.findViewById<View>(R.id.iv_my_game_item_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { root.findViewById<RecyclerView>(R.id.recycle_game_list).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.my_game_empty).visibility)
        // The first two requests may finish in either order, so only those two are sorted before
        // comparing: [692, 686, 688] becomes [686, 692] + [688].
        assertEquals(listOf(686, 692, 688), asked.take(2).sorted() + asked.drop(2))
    }

    @Test
    fun deletingOneOfTwoCardsOfAGameKeepsTheOther() {
        SmartFlyperImpl.server = { _, min, _ ->
            when (min) {
                // Both cards share cardId 3 but differ in userCardId (9 and 10), so they fall into
                // one game group.
                686 -> """{"result":0,"data":[{"cardId":3,"icon":"","gameName":"G","lastNickName":"","nickName":"first",
                    |"userCardId":9,"detail":"d","items":[],"auditStatus":1,"gameScreenshots":[],"lastGameScreenshots":[]},
                    |{"cardId":3,"icon":"","gameName":"G","lastNickName":"","nickName":"second",
                    |"userCardId":10,"detail":"d","items":[],"auditStatus":1,"gameScreenshots":[],"lastGameScreenshots":[]}]}""".trimMargin()
                692 -> """{"result":0,"data":[{"icon":"","name":"G","cardId":3,"items":[]}]}"""
                else -> """{"result":0}"""
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MyGameCardFragment.showFragment(activity.supportFragmentManager,
            Bundle().apply { putBoolean(BaseMyGameCardFragment.KEY_IS_FROM_IM, true) })
        // Waits until the group's card container holds two rows.
        settle { activity.supportFragmentManager.findFragmentByTag("MyGameCardFragment")?.view
            ?.findViewById<ViewGroup>(R.id.ll_my_game_cards)?.childCount == 2 }
        val root = activity.supportFragmentManager.findFragmentByTag("MyGameCardFragment")!!.requireView()
        val cards = root.findViewById<ViewGroup>(R.id.ll_my_game_cards)
        // Reads the row nicks afresh on each call, so it reflects the container after the delete.
        val nicks = { (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.tv_my_game_item_nick).text.toString() } }
        // the group shows each of its cards in a row of its own
        assertEquals(listOf("first", "second"), nicks())

        // Deletes the second row, the card with userCardId 10.
        cards.getChildAt(1).findViewById<View>(R.id.iv_my_game_item_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the toast the delete shows, then idles once more so the list update posted
        // after it runs before the checks.
        settle { ShadowToast.getTextOfLatestToast() == "删除成功" }
        shadowOf(Looper.getMainLooper()).idle()
        // The group survives with its remaining card: one adapter item, the empty view gone, and
        // only "first" left.
        assertEquals(1, root.findViewById<RecyclerView>(R.id.recycle_game_list).adapter!!.itemCount)
        assertEquals(View.GONE, root.findViewById<View>(R.id.my_game_empty).visibility)
        assertEquals(listOf("first"), nicks())
    }

    @Test
    fun aNewCardIsAddedForAPickedGameOnceItHasANick() {
        // Keeps "min body" for each request so the last check can compare the exact body of the
        // add request.
        val bodies = java.util.Collections.synchronizedList(mutableListOf<String>())
        SmartFlyperImpl.server = { _, min, body ->
            bodies.add("$min $body")
            when (min) {
                // 686 answers no cards, so the offered game is not owned and can be picked.
                686 -> """{"result":0,"data":[]}"""
                // The game has one item "rank" with options "A,B"; the add request carries "A",
                // the first option, although the user never chooses one.
                692 -> """{"result":0,"data":[{"icon":"","name":"G","cardId":3,"items":[{"key":"rank","name":"r","type":0,"options":"A,B","specialType":0}]}]}"""
                else -> """{"result":0}"""
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        MyGameCardFragment.showFragment(fm, Bundle().apply { putBoolean(BaseMyGameCardFragment.KEY_IS_FROM_IM, true) })
        // Both first requests must have answered before adding, so the game list is loaded.
        settle { bodies.size == 2 && fm.findFragmentByTag("MyGameCardFragment")?.view != null }
        fm.findFragmentByTag("MyGameCardFragment")!!.requireView().findViewById<View>(R.id.tv_game_add).performClick()
        // Waits until the selection list has bound its single game row.
        settle { fm.findFragmentByTag(GameCardFragment.TAG)?.view?.findViewById<RecyclerView>(R.id.recycle_game_select)?.childCount == 1 }
        val pick = fm.findFragmentByTag(GameCardFragment.TAG)!!.requireView()
        // Picks the game, then next opens GamePropertFragment for it.
        pick.findViewById<RecyclerView>(R.id.recycle_game_select).getChildAt(0).performClick()
        pick.findViewById<View>(R.id.tv_game_next).performClick()
        settle { fm.findFragmentByTag(GamePropertFragment.TAG)?.view != null }

        val sheet = fm.findFragmentByTag(GamePropertFragment.TAG)!!.requireView()
        val save = sheet.findViewById<TextView>(R.id.tv_game_propert_save)
        // Save has no click listener while the nick is empty; after the nick is set, the click
        // goes through and sends the add.
        assertTrue(!save.hasOnClickListeners())
        sheet.findViewById<TextView>(R.id.et_nick_name).text = "me"
        save.performClick()
        // Saving removes the whole MyGameCardFragment, and the last request is the 690 add
        // carrying cardId, nick, op and the item map.
        settle { fm.findFragmentByTag("MyGameCardFragment") == null }
        assertEquals("""690 {"cardId":3,"nickName":"me","op":"add","itemMap":{"rank":"A"}}""", bodies.last())
    }

    @Test
    fun anotherUsersCardsCanBeSeenButNotChanged() {
        // Only 684, the request carrying the buddy's uid, answers a card; every other request gets
        // an empty list.
        SmartFlyperImpl.server = { _, min, _ ->
            if (min == 684) """{"result":0,"data":[{"cardId":3,"icon":"","gameName":"G","lastNickName":"","nickName":"his",
                |"userCardId":9,"detail":"d","items":[],"auditStatus":1,"gameScreenshots":[],"lastGameScreenshots":[]}]}""".trimMargin()
            else """{"result":0,"data":[]}"""
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MyGameCardFragment.showFragment(activity.supportFragmentManager,
            Bundle().apply { putLong(BaseMyGameCardFragment.KEY_BUDDY_ID, 5) })
        settle { activity.supportFragmentManager.findFragmentByTag("MyGameCardFragment")?.view
            ?.findViewById<TextView>(R.id.tv_my_game_item_nick) != null }
        val root = activity.supportFragmentManager.findFragmentByTag("MyGameCardFragment")!!.requireView()
        // The title switches to the other-user wording, and the row shows that user's nick.
        assertEquals("TA的游戏名片", root.findViewById<TextView>(R.id.my_game_title).text.toString())
        assertEquals("his", root.findViewById<TextView>(R.id.tv_my_game_item_nick).text.toString())
        // The bottom bar, edit, delete and send are all hidden, so nothing can be changed or sent.
        for (id in intArrayOf(R.id.my_game_bottom, R.id.iv_my_game_item_edit, R.id.iv_my_game_item_delete, R.id.tv_game_send)) {
            assertEquals(View.GONE, root.findViewById<View>(id).visibility)
        }
    }
}
