/*
 * Holds one shared constant, equal to the smallest possible Int value.
 */
package com.yy.mobile.ui.activitybar

object ActiveBarConstants {
    const val MIN_INT_VALUE = Int.MIN_VALUE
}
