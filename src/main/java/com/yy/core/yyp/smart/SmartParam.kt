package com.yy.core.yyp.smart

/**
 * How one argument of a Smart call is sent: [PARAM] as the JSON field [name], [JSON] as the
 * whole body.
 */
class SmartParam(val kind: Int, val name: String) {
    companion object {
        const val PARAM = 0
        const val JSON = 2
    }
}
