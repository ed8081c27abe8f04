/*
 * These helpers run a lambda only when ActivityChecker.isValid accepts the receiver. The lambda's
 * result is dropped except in runIfValidOrElse, which returns whichever branch ran.
 */
package app.util

import android.app.Activity
import android.content.Context
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityChecker

/**
 * A Context that is not an Activity is skipped before isValid is consulted.
 */
fun <T : Context, R> T?.runIfActivityValid(ifValidPath: (activity: Activity) -> R) {
    if (this is Activity && ActivityChecker.isValid(this)) {
        ifValidPath(this)
    }
}

fun <T : Activity, R> T?.runIfValid(ifValidPath: (activity: T) -> R) {
    if (ActivityChecker.isValid(this)) {
        ifValidPath(this!!)
    }
}

fun <T : Activity, R> T?.runIfValidOrElse(ifValidPath: (activity: T) -> R, notValidPath: () -> R): R {
    return if (ActivityChecker.isValid(this)) {
        ifValidPath(this!!)
    } else {
        notValidPath()
    }
}
