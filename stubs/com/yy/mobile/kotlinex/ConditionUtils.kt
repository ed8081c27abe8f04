// Stand-in for the maker's Kotlin helper library (com.yy.mobile.kotlinex): runs a block when a
// condition holds.
package com.yy.mobile.kotlinex

object ConditionUtils {
    inline fun runIf(condition: Boolean, block: () -> Unit) {
        if (condition) block()
    }
}
