/*
 * Callback that receives the index of a newly selected page.
 */
package com.yy.mobile.ui.emotion

interface OnPageSelectedListener {
    fun onPageSelected(position: Int)
}
