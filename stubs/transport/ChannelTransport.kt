// Stand-in for the live SDK's channel transport (outside code): app ids are subscribed and packets
// sent over the service link that the protocol SDK (IProtoMgr) serves.
package transport

import com.bratevik.api.IProtoMgr
import com.bratevik.api.svc.SvcRequest
import locator.ServiceLocator

object ChannelTransport {
    object Sender {
        private val svc get() = ServiceLocator.get(IProtoMgr::class.java)?.svc

        fun registerAppId(appid: Int) {
            svc?.sendRequest(SvcRequest.SvcSubscribeReq(intArrayOf(appid)))
        }

        fun send(data: ByteArray, appid: Int, topSid: Long, subSid: Long) {
            svc?.sendRequest(SvcRequest.SvcDataReq(appid, topSid, subSid, data))
        }
    }
}
