package Navigation

import android.app.Activity
import binder.BinderAuthInfo
import com.bumptech.glide.request.RequestOptions
import com.yy.gslbsdk.DnsResultInfo
import com.yy.mobile.model.Action
import io.reactivex.Observable
import processor.StateAction

/**
 * What differs between the app's flavours, served through Darts; each default is the plain flavour's.
 */
interface FlavorApi {
    /** The state change an UpdatePresenceAction leads to, empty when there is none. */
    fun updatePresence(action: Action): Observable<out StateAction>? = Observable.empty()

    fun isNeedUserNewYyBind(): Boolean = false

    fun stateViewNeedPic(): Boolean = true

    fun getIps(hostName: String?, forceRefresh: Boolean, enableLocalDns: Boolean): DnsResultInfo? = null

    fun handleOptions(url: String, options: RequestOptions): RequestOptions = options

    fun creditLogin() {}

    fun handleBinderByApp(auth: BinderAuthInfo, url: String?, act: Activity?) {}

    fun needHooks(): Boolean = false

    fun needSendChannelDo(): Boolean = true

    fun reStart() {}

    fun registerWebpDecoder() {}

    fun yyAuthSdkLogout() {}
}
