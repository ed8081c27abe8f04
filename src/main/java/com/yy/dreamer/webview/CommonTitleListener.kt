package com.yy.dreamer.webview

import android.view.View

/** The screen that hosts a CommonTitleFragment and hears its title bar. */
interface CommonTitleListener {
    fun onCommonTitleCreateViewed()

    fun onCommonTitleRightClicked(rightView: View?)
}
