/*
 * Implements the listener by filling in a SmartRequest by hand and passing it to SmartInvoker;
 * whatever invoke returns becomes the String result.
 */
package allelia

import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest
import com.yy.peiwan.widget.pendent.bean.LorbeViaYypEntity

/**
 * des: AlleLiaListener实现类
 */
class PendentBroadcastListenerImpl: PendentBroadcastListener {
    override fun updatePendentBroadCast(result: SmartCallback<LorbeViaYypEntity>): String {
         val req = SmartRequest()
        // These three values mirror the @AlleLia annotation on the interface.
        req.max = 6188
        req.min = 383
        req.appId = 1
        // Marks the request as a broadcast delivered in callback mode, with LorbeViaYypEntity as
        // the response type.
        req.isBroadcast = true
        req.callbackMode = true
        req.responseClass = LorbeViaYypEntity::class.java
        // params holds a single null slot, and args carries the caller's callback at the same
        // index.
        req.params = arrayOfNulls<SmartParam>(1)
        req.args = arrayOf<Any?>(result)
        req.returnClass = String::class.java
        // The cast throws if invoke returns null or anything other than a String.
        return SmartInvoker.invoke(req) as String
    }
}
