/*
 * Callback that receives the index of the page just selected.
 */
package com.yy.mobile.ui.emotion

interface PageSelectListener {

    fun onPageSelected(position: Int)

}
