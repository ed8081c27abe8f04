package com.yy.mobile.ui.game.adapter

import com.yy.mobile.ui.game.entity.MyGameCard

/**
 * A game's icon and name together with the cards that belong to it.
 */
class GameCardGroup(private val icon: String?, private val gameName: String, private val list: MutableList<MyGameCard>) {
    fun getGameName(): String {
        return this.gameName
    }

    /**
     * Returns null when the group was built without an icon.
     */
    fun getIcon(): String? {
        return this.icon
    }

    fun getList(): MutableList<MyGameCard> {
        return this.list
    }
}
