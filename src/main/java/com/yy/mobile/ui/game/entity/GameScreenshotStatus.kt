/*
 * Serializable pair of an audit status code and a screenshot string.
 */
package com.yy.mobile.ui.game.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GameScreenshotStatus(var auditStatus: Int, var screenshot: String) : Serializable
