/*
 * Callback told the index of the newly selected page.
 */
package com.yy.mobile.ui.emotion

interface PageSelectedListener {
    fun onPageSelected(position: Int)
}
