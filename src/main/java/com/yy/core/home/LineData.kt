/*
 * Holds one row's content type, title, icon, line number and its list of AdConfigEntity functions.
 */
package com.yy.core.home

import androidx.annotation.Keep

@Keep
data class LineData(var contentType: Int?,
                    var functions: MutableList<AdConfigEntity>?,
                    var icon: String?,
                    var line: Int = 0,
                    var title: String?)
