/*
 * Original-picture variant of VideoABConfig; it reports id 1 and only logs in doWork.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.util.log.MLog

/**
 * Variant 1 is the one that VideoABConfig's defaultTest names.
 */
@KindsItemTest(1)
class VideoConfigOrigin : VideoABConfig() {
    override fun getConfigId(): Int {
        return 1
    }

    override fun getName(): String {
        return "原画组"
    }

    override fun doWork() {
        MLog.info(VideoConfigConstants.TAG, "origin do work...")
    }
}
