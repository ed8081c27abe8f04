/*
 * One entry of a game card: key, name, type, options string and specialType.
 */
package com.yy.mobile.ui.game.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep 
data class GameCardItem(var key:String, var name:String, var type:Int, var options:String, var specialType:Int):
    Serializable
