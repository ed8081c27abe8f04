/*
 * Callback contract for reporting send, edit and delete actions on a game card.
 */
package com.yy.mobile.ui.game

import com.yy.mobile.ui.game.entity.MyGameCard

interface GameCardActionListener {
    fun onSend(card: MyGameCard)
    fun onEdit(card: MyGameCard)
    fun onDelete(card: MyGameCard)
}
