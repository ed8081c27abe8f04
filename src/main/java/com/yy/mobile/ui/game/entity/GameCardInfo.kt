/*
 * Holds one game card's icon, name, id and its serializable GameCardItem list.
 */
package com.yy.mobile.ui.game.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep 
data class GameCardInfo(var icon:String, var name:String, var cardId:Long, var items:List<GameCardItem>): Serializable
