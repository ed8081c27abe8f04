/*
 * Holds the shared log tag used by both video variants' doWork.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config

object VideoConfigConstants {
    const val TAG = "VideoABConfig"
}
