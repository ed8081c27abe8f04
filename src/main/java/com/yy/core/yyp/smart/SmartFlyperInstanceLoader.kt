/*
 * Creates a SmartFlyper by loading SmartFlyperImpl through reflection, casting it to
 * SmartFlyperBackend, and wrapping it.
 */
package com.yy.core.yyp.smart

import com.yy.mobile.util.log.Logger

internal object SmartFlyperInstanceLoader : () -> SmartFlyper {

    override fun invoke(): SmartFlyper {
        val instance = try {
            Class.forName("com.yy.core.yyp.smart.SmartFlyperImpl").newInstance() as? SmartFlyperBackend
        } catch (t: Throwable) {
            Logger.error("SmartFlyper", "create SmartFlyperImpl error $t")
            null
        }
        // A load failure or wrong type leaves instance null, so the !! throws here.
        return SmartFlyper(instance!!)
    }
}
