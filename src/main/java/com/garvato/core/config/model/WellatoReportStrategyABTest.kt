/*
 * Defines the Kinds experiment layer whose active variant, 1 by default, supplies the string
 * WellatoConfigSynchronizer saves as the A/B test action.
 */
package com.garvato.core.config.model

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

/**
 * defaultTest = 1 matches the KindsItemTest value of WellatoReportStrategyABTest1.
 */
@KindsLayer(layerId = "wellato_and_yy_newpackermodule", name = "7.39 海度sdk批量上报实验", defaultTest = 1)
abstract class WellatoReportStrategyABTest : Kind {
    abstract fun getValue(): String
}
