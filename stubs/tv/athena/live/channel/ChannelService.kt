// Stand-in for the live SDK's channel service (outside code; its channel server is not rebuilt):
// every request of the four APIs is kept in `sent` in the order made; a join makes its channel
// the current one and is answered as joined, leave empties it. The other answers and the pushes
// come from the server: push() hands an event to each added handler that takes its type.
package tv.athena.live.channel

import callback.RequestCallback
import request.ChannelRequests
import sessevent.JoinEvent
import tv.athena.live.channel.api.*
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class ChannelService : IChannelService {
    @JvmField
    val sent: MutableList<Any> = Collections.synchronizedList(ArrayList())
    private val handlers = CopyOnWriteArrayList<Any>()

    @Volatile
    private var current = CurrentChannel(0, 0)

    private val api: Any = Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(IChannelApi::class.java, IMicApi::class.java, IChatApi::class.java, IPublicTextApi::class.java)
    ) { proxy, method, args -> handle(proxy, method.name, args ?: emptyArray()) }

    @Volatile
    var initParams: ICSInitParams? = null

    override fun init(params: ICSInitParams) {
        initParams = params
    }
    override fun getMicApi() = api as IMicApi
    override val channelApi get() = api as IChannelApi
    override fun getChatApi() = api as IChatApi
    override fun getPublicTextApi() = api as IPublicTextApi

    @Suppress("UNCHECKED_CAST")
    private fun handle(proxy: Any, name: String, args: Array<Any?>): Any? {
        when (name) {
            "equals" -> return proxy === args[0]
            "hashCode" -> return System.identityHashCode(proxy)
            "toString" -> return "ChannelService"
            "addEventHandler" -> handlers.addIfAbsent(args[0])
            "removeEventHandler" -> handlers.remove(args[0])
            "getCurrentChannel" -> return current
            "leave" -> {
                sent.add(name)
                current = CurrentChannel(0, 0)
            }
            "join" -> {
                val req = args[0] as ChannelRequests.JoinReq
                sent.add(req)
                current = CurrentChannel(req.topSid, req.subSid)
                (args[1] as RequestCallback<JoinResult>).onSuccess(
                    JoinResult(joinRes = JoinEvent(req.topSid, req.subSid, isSuc = true)))
            }
            else -> sent.add(args[0]!!)
        }
        return null
    }

    /** A push of the server: each handler method that takes the event's type receives it. */
    fun push(event: Any) {
        for (handler in handlers) {
            for (m in handler.javaClass.interfaces.flatMap { it.methods.asList() }) {
                if (m.parameterTypes.size == 1 && m.parameterTypes[0].isInstance(event)) {
                    m.invoke(handler, event)
                }
            }
        }
    }
}
