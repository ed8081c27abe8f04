package sdk

import android.content.Context

/**
 * Holds the application context that the live kit's SDKs run with, set once at live-kit start.
 */
object SdkHolder {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context
    }
}
