/*
 * Callback contract through which pendant items, their activity status, keyed payload strings and
 * entrance-response lists reach a registered listener.
 */
package pendant.channel

import com.yy.core.pendant.PendantActStatus
import com.yy.mobile.nano.PendantProto

interface ChannelActiveDataListener {

    fun addOrUpdatePendant(pendant: PendantProto.PendantItem, pendantActStatus: PendantActStatus)

    fun removePendantIfExistence(pendant: PendantProto.PendantItem, id: String)

    /**
     * uid is nullable and defaults to 0 when a caller omits it.
     */
    fun handlePendantPayload(pendantKey: String, payload: String, uid:Long? = 0,)

    fun handleGetPendantEntranceResp(sids: List<PendantProto.PendantItem>)
}
