// Stand-in for the maker's Kotlin extensions (outside code): run a block by a Boolean.
package com.yy.mobile.kotlinex

/** Runs the block when this is true; answers this. */
inline fun Boolean.runIf(block: () -> Unit): Boolean {
    if (this) block()
    return this
}

/** Runs the first block when this is true, else the second. */
inline fun Boolean.runIfElse(ifTrue: () -> Unit, ifFalse: () -> Unit) {
    if (this) ifTrue() else ifFalse()
}
