package com.yy.core.yyp.smart

import io.reactivex.Observable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the host's Smart backend (the YYP service channel), which the app loads by name.
 * It serves the APIs of the providers handed to it. No YYP server can be reached here: a call is
 * answered by the [server] set on this machine (a test plays it), and fails without one; the
 * server side pushes broadcasts through [broadcast].
 */
class SmartFlyperImpl : SmartFlyperBackend {
    private val providers = CopyOnWriteArrayList<SmartApiProvider>()

    init {
        // As the host does, it takes the plug-in's API factory, which the plug-in names.
        runCatching { Class.forName(PLUGIN_API_FACTORY).newInstance() as SmartApiProvider }.onSuccess { providers.add(it) }
    }

    override fun <T> create(service: Class<T>): T? =
        providers.firstNotNullOfOrNull { it.getApi(service as Class<out Any>) }?.let { service.cast(it) }

    override fun addApiProvider(provider: SmartApiProvider) {
        providers.add(provider)
    }

    override fun removeBroadCast(key: String?) {
        listeners.remove(key)?.second?.close()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> send(method: SmartMethod): T? =
        Observable.fromCallable { answer(method) } as T

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> sendCoroutines(method: SmartMethod): T? = answer(method) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T> registerCoroutinesBroadcast(method: SmartMethod): ReceiveChannel<T?> {
        val channel = Channel<String?>(Channel.UNLIMITED)
        listeners[method.key] = method.request to channel
        return channel as ReceiveChannel<T?>
    }

    private fun answer(method: SmartMethod): String {
        val r = method.request
        val s = server ?: throw IOException("no YYP server for ${r.max}/${r.min}")
        return s(r.max, r.min, method.content)
    }

    companion object {
        private const val PLUGIN_API_FACTORY = "app.pluginapi.PluginApiFactory"

        /** Answers (service, command, JSON body) with the JSON of the answer. */
        @JvmStatic
        var server: ((Int, Int, String) -> String)? = null

        private val listeners = ConcurrentHashMap<String, Pair<SmartRequest<*>, Channel<String?>>>()

        /** Delivers a broadcast of service [max], command [min] to its listeners. */
        @JvmStatic
        fun broadcast(max: Int, min: Int, json: String) {
            listeners.values.filter { it.first.max == max && it.first.min == min }.forEach { it.second.trySend(json) }
        }
    }
}
