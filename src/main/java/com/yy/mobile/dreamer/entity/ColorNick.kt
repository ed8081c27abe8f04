package com.yy.mobile.dreamer.entity

import androidx.annotation.Keep

/**
 * The colour style of a user's nick that a broadcast carries beside the nick.
 */
@Keep
class ColorNick
