// Stand-in for the maker's Kotlin view and condition helpers (outside code, com.yy.mobile.util).
package com.yy.mobile.util

import android.view.View

/** Runs block and gives its result when this is true, null otherwise. */
fun <T> Boolean.runIf(block: () -> T): T? = if (this) block() else null

/** VISIBLE when condition holds, GONE otherwise. */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
