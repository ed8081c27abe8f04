/*
 * BaseEntity response whose data list of GameCardInfo is nullable and may be absent.
 */
package com.yy.mobile.ui.game.entity

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity
import java.io.Serializable

@Keep 
data class GameCardRsp(var data:List<GameCardInfo>?): BaseEntity(), Serializable
