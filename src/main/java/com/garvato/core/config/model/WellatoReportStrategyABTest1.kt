package com.garvato.core.config.model

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 1)
class WellatoReportStrategyABTest1 : WellatoReportStrategyABTest() {

    /**
     * The "1" from getValue is what WellatoConfigSynchronizer stores under its A/B test key.
     */
    override fun getName(): String {
        return "对照组"
    }

    override fun getValue(): String {
        return "1"
    }
}
