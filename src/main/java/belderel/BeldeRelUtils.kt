package belderel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yy.mobile.config.BasicConfig
import org.json.JSONObject

/**
 * Tells the other open pages, through WebBroadcastReceiver's "com.yy.dreamer.jsipc" action,
 * about a stored value that changed or a message one page sends another.
 */
object BeldeRelUtils {
    private const val ACTION = "com.yy.dreamer.jsipc"

    /**
     * A null key means every stored value was deleted. The page at url, the one that made the
     * change, is not told.
     */
    fun sendValueChange(key: String?, newValue: String?, oldValue: String?, url: String?) {
        val data = JSONObject().put("key", key ?: JSONObject.NULL)
            .put("newValue", newValue ?: JSONObject.NULL).put("oldValue", oldValue ?: JSONObject.NULL)
        send(Intent(ACTION).putExtra("functionName", "onIpcValueChange").putExtra("data", data.toString())
            .putExtra("fileterUrl", url))
    }

    /** An empty aimActKey sends the message to every open page. */
    fun sendMessage(message: String, aimActKey: String?) {
        send(Intent(ACTION).putExtra("functionName", "onReceiveIpcMessage").putExtra("data", JSONObject.quote(message))
            .putExtra("aimActKey", aimActKey))
    }

    private fun send(intent: Intent) {
        LocalBroadcastManager.getInstance(BasicConfig.getInstance().appContext).sendBroadcast(intent)
    }
}
