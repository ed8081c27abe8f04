/*
 * When the display utility reports dark mode support, setupImmersionBar builds and stores
 * immersionBar with the surface container color and returns true; otherwise returns false.
 */
package com.yy.mobile.ui

import com.yy.mobile.util.DisplayUtil

/**
 * 支持深色模式的activity
 */
open class BaseDarkModeActivityKt : BaseActivityKt() {
    protected fun setupImmersionBar(): Boolean {
        if (DisplayUtil.isDarkModeSupported()) {
            immersionBar = com.yy.immersion.__4.__bj(this)
                .__t(true)
                .__aH(R.color.surface_container)
                .__a7(R.color.surface_container)
                .__T()
            return true
        }
        return false
    }

}
