/*
 * Carries a report's integer type, its tipedId and a list of URLs; @Keep stops shrinking from
 * renaming or removing it.
 */
package com.yy.core.report

import androidx.annotation.Keep

@Keep
data class ReportData(val type: Int, val tipedId: Long, val urls: List<String>)
