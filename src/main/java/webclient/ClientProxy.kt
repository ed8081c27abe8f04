package webclient

import android.graphics.Bitmap
import android.webkit.WebView

/** Hears a web fragment's page load: started, finished, failed. */
interface ClientProxy {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView?, url: String?)

    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
}

/** A fragment whose page load a ClientProxy may hear. */
interface FragmentHost {
    fun setIClientProxy(clientProxy: ClientProxy)
}
