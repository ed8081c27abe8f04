package eventbus

import com.garvato.core.ent.v2.EntCoreManager
import com.garvato.core.ent.v2.ServiceApp
import com.yy.mobile.util.log.Logger
import protocol.IProtocol
import roomevents.RoomInfoEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * The broadcast bus of one service app: a registered protocol class is decoded by the app's
 * EntCore, and each broadcast of it is posted on the default bus as a RoomInfoEvent.
 */
class ProtocolEventBus private constructor(private val app: ServiceApp) {

    fun <T : IProtocol> register(protocolClass: Class<T>) {
        val core = EntCoreManager.getEntCoreV2ByApp(app)
        if (core == null) {
            Logger.error(TAG, "register $protocolClass: no EntCore for ${app.appName}")
            return
        }
        core.registerBroadcast(protocolClass).subscribe(
                { com.yy.mobile.EventBus.getDefault().post(RoomInfoEvent(it)) },
                { Logger.error(TAG, "broadcast $protocolClass error: $it") })
    }

    companion object {
        private const val TAG = "ProtocolEventBus"
        private val buses = ConcurrentHashMap<String, ProtocolEventBus>()

        @JvmStatic
        fun getInstance(app: ServiceApp): ProtocolEventBus = buses.getOrPut(app.appName) { ProtocolEventBus(app) }
    }
}
