/*
 * BaseEntity response with a non-null MyGameCard list, unlike GameCardRsp's nullable data.
 */
package com.yy.mobile.ui.game.entity

import com.yy.core.room.protocol.BaseEntity
import java.io.Serializable

data class MyGameCardRsp(var data: List<MyGameCard>): BaseEntity(), Serializable
