package com.yy.core.profile.bean

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming; all-default fields also give a no-arg constructor.
 */
@Keep
data class LorbeRelConfig(
    var shortIcon: String = "",//个人角标 小icon
    var shortIconText: String = "",//个人角标 小icon有文字
    var longIcon: String = "",//个人模板屏 内容区背景图
    var longDynamic: String = ""//个人模板屏 卡背景图
)
