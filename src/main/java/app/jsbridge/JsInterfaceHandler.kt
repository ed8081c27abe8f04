package app.jsbridge

/**
 * Asked by JavaScriptInterface before the modules; the first value tells whether it took the
 * call, the second is the answer.
 */
interface JsInterfaceHandler {
    fun invoke(module: String?, name: String?, param: String?, callbackId: String?): Pair<Boolean, String>
}
