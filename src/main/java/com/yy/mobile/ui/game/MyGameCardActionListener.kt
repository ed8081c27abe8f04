/*
 * Callbacks for send, delete and edit actions on a MyGameCard.
 */
package com.yy.mobile.ui.game

import com.yy.mobile.ui.game.entity.MyGameCard

interface MyGameCardActionListener {
    fun onSend(card: MyGameCard)
    fun onDelete(card: MyGameCard)
    fun onEdit(card: MyGameCard)
}
