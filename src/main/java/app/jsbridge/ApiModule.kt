package app.jsbridge

import com.yy.common.javascript.apiModule.IApiModule

/**
 * One JS method registered by module and method name in JsMethodRegistry.
 */
interface ApiModule : IApiModule.IApiMethod {
    val moduleName: String
    val methodName: String
}
