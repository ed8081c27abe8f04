package app.jsbridge

/**
 * Whether JavaScriptInterface also asks the JsApiDispatcher and JsApiBridge that another plug-in
 * serves through Darts. Off until such a plug-in is loaded.
 */
class DefaultFlags {
    var enabled = false

    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmField
        val instance = DefaultFlags()
    }
}
