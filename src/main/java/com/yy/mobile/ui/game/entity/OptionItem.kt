/*
 * Mutable serializable key/value option with an optional icon and sort, defaulting to empty and 0.
 */
package com.yy.mobile.ui.game.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class OptionItem(
        var key: String,
        var value: String,
        var icon: String? = "",
        var sort: Int? = 0,
) : Serializable
