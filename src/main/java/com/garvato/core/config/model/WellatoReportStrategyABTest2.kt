package com.garvato.core.config.model

import com.duowan.mobile.main.annotation.KindsItemTest

@KindsItemTest(value = 2)
class WellatoReportStrategyABTest2 : WellatoReportStrategyABTest() {

    /**
     * The "2" from getValue is what WellatoConfigSynchronizer stores under its A/B test key.
     */
    override fun getName(): String {
        return "实验组"
    }

    override fun getValue(): String {
        return "2"
    }
}
