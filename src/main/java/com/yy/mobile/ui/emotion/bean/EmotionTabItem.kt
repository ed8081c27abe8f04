/*
 * Data holder for an emotion tab: id, name, weight, four icon strings for light and dark states,
 * and inner and outer sizes, passable as a Parcelable.
 */
package com.yy.mobile.ui.emotion.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
@Keep
@Parcelize
data class EmotionTabItem(
    var tabId: Long = 0,
    var tabName: String? = "",
    var weight: Int = 0,
    var normalIcon: String? = "",
    var selectedIcon: String? = "",
    var darkNormalIcon: String? = "",
    var darkSelectedIcon: String? = "",
    var interiorHeight: Int = 0,
    var interiorWidth: Int = 0,
    var exteriorHeight: Int = 0,
    var exteriorWidth: Int = 0
) : Parcelable
