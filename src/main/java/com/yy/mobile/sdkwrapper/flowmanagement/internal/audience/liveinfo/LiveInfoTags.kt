/*
 * Holds the log tag shared by the live-info entry point.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo

object LiveInfoTags {
    const val TAG = "LiveInfoEntranceV2"
}
