/*
 * Activity base that styles system bars by theme: in light mode it builds an immersion bar with
 * white status and navigation bars and returns true, otherwise it builds nothing and returns
 * false.
 */
package com.yy.mobile.ui

import android.annotation.SuppressLint
import com.yy.dreamer.plugin.bratadex.R
import com.yy.immersion.ImmersionBarHelper
import com.yy.mobile.util.DarkModeHelper

@SuppressLint("Registered")
open class BaseDarkModeActivityKt : BaseActivityKt() {

    override fun initImmersionBar(): Boolean {
        if (DarkModeHelper.isLightMode()) {
            // Dark font keeps status-bar icons readable against the white background.
            immersionBar = ImmersionBarHelper.with(this@BaseDarkModeActivityKt).darkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .build()
            return true
        }
        return false
    }
}
