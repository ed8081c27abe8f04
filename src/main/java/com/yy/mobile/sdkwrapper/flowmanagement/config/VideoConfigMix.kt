/*
 * Mixed-picture variant of VideoABConfig; it reports id 2 and only logs in doWork.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config

import com.duowan.mobile.main.annotation.KindsItemTest
import com.yy.mobile.util.log.MLog

/**
 * The 2 here matches the value getConfigId returns.
 */
@KindsItemTest(2)
class VideoConfigMix : VideoABConfig() {
    override fun getName(): String {
        return "混画组"
    }

    override fun getConfigId(): Int {
        return 2
    }

    override fun doWork() {
        MLog.info(VideoConfigConstants.TAG, "mix do work...")
    }
}
