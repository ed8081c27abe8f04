/*
 * Base for WellatoEvent reports under the fixed event id 11506.
 */
package com.yy.core.wellato

import statistics.WellatoEvent

abstract class AbstractWellatoEvent11506(var label: String, var desc: String) : WellatoEvent {

    override fun eventId() = "11506"

    /**
     * Returns the mutable constructor label, so reassigning it changes this result.
     */
    override fun label() = label

    override fun report(map: Map<String, Any>?) {
        super.report(map)
    }
}
