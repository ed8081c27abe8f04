/*
 * Holds the log tag used by the audience event handler's logging.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler

internal object AudienceEventHandlerTags {
    const val TAG = "AudienceEventHandlerImp"
}
