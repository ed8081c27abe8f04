package app.jsbridge

import com.yy.common.javascript.apiModule.IApiModule

/**
 * Served through Darts by a plug-in that answers the modules no registered one has; it turns
 * its callback ids into callbacks through callbackOf.
 */
interface JsApiBridge {
    fun invoke(module: String?, name: String?, param: String?, callbackOf: (String?) -> IApiModule.ApiCallback?): String
}
