/*
 * Describes one activity entry. @Keep stops code shrinking from removing or renaming it. The
 * @Transient fields type, actView and bizType become JVM transient fields, so serializers that
 * honour that modifier skip them.
 */
package com.yy.mobile.ui.activitybar.model

import android.view.View
import androidx.annotation.Keep

@Keep
data class ActEntity(
    var actId: Int = 0,
    var actName: String? = "",
    var actType: Int = 0,
    var noVisiblePlayType: List<Int>? = null,
    var priority: Int = 0,
    var url: String? = null,
    @Transient var type: Int = 0,
    @Transient var actView: View? = null,
    @Transient var bizType: Int = -1
)
