/*
 * Exposes one constant-true flag, enabled, through a process-wide singleton object.
 */
package com.yy.mobile.sdkwrapper

object FeatureSwitch {
    val enabled = true
}
