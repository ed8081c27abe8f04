/*
 * Holds a list of color strings and a uid; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.yy.peiwan.widget

import androidx.annotation.Keep

@Keep
data class Data(
    val colors: List<String>,
    val uid: Long,
)
