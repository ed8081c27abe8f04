/*
 * Holds one game card's data: ids, names, option items, audit status and current and previous
 * screenshots, all mutable and Serializable.
 */
package com.yy.mobile.ui.game.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MyGameCard(
    var cardId: Long,
    var icon: String,
    var gameName: String,
    var newCard: Boolean?,
    var lastNickName: String,
    var nickName: String,
    var gameId: Long,
    var recommendCategory: Int,
    var userCardId: Long,
    var detail: String,
    var items: List<OptionItem>,
    var auditStatus: Int,
    var gameScreenshots: List<GameScreenshotStatus>,
    var lastGameScreenshots: List<GameScreenshotStatus>
) : Serializable
