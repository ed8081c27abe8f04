/*
 * Binds each GameCardGroup into a row whose itemView is a MyGameCardViewInDialog. The row is given
 * the shared delegate, the group's icon, name and list, and the isFromIM and isMe flags.
 */
package com.yy.mobile.ui.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.game.GameCardActionListener
import com.yy.mobile.ui.game.MyGameCardViewInDialog

class MyGameCardAdapter(private val delegate: GameCardActionListener, val isFromIM: Boolean, val isMe: Boolean) :
        BaseQuickAdapter<GameCardGroup, BaseViewHolder>(R.layout.item_my_game_add_dialog, null) {

    override fun convert(holder: BaseViewHolder, item: GameCardGroup) {
        // The cast throws if the root of the item layout is not a MyGameCardViewInDialog.
        val myGameCardViewInDialog: MyGameCardViewInDialog = holder.itemView as MyGameCardViewInDialog
        myGameCardViewInDialog.delegate = delegate
        // A group without an icon passes an empty icon url.
        myGameCardViewInDialog.setData(item.getIcon() ?: "", item.getGameName(), item.getList(), isFromIM, isMe)
    }

}
