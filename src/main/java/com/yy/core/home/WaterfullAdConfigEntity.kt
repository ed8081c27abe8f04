/*
 * Holds LineData rows plus a msg and a result code that defaults to -1.
 */
package com.yy.core.home

import androidx.annotation.Keep

@Keep
data class WaterfullAdConfigEntity(var data: List<LineData>?,
                                   var msg: String?,
                                   var result: Int = -1)
