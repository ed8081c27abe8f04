package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.garvato.core.config.model.WellatoReportStrategyABTest
import com.garvato.core.config.model.WellatoReportStrategyABTest1
import com.garvato.core.config.model.WellatoReportStrategyABTest2

/**
 * Makes the group of the report strategy layer by its KindsItemTest value; any other value is group 1.
 */
class WellatoReportStrategyABTestWrapper : KindWrapper<WellatoReportStrategyABTest, Int>() {
    override fun create(test: Int): WellatoReportStrategyABTest =
        if (test == 2) WellatoReportStrategyABTest2() else WellatoReportStrategyABTest1()
}
