/*
 * Declares one AlleLia-annotated call that takes a SmartCallback of LorbeViaYypEntity and returns
 * a String. PendentBroadcastListenerImpl builds the matching request for it.
 */
package allelia

import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.anotation.AlleLia
import com.yy.peiwan.widget.pendent.bean.LorbeViaYypEntity

/**
 * des: AlleLiaListener
 */
interface PendentBroadcastListener {
    @AlleLia(max = 6188, min = 383, appId = 1)
    fun updatePendentBroadCast(result: SmartCallback<LorbeViaYypEntity>): String
}
