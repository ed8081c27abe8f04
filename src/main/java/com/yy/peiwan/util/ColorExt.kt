package com.yy.peiwan.util

/** The colour value of this colour resource. */
fun Int.color(): Int = ColorUtil.getColor(this)
