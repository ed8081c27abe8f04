/*
 * Event payload that says whether an activity view became visible. The value is fixed at
 * construction, and each read of it is logged.
 */
package com.yy.mobile.ui.activitybar

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class OnActViewVisibleChangedEventArgs constructor(visible: Boolean) {
    val visible: Boolean = visible
        get() {
            LogInjectManager.info("Inject_OnActViewVisibleChangedEventArgs", "getVisible")
            return field
        }
}
