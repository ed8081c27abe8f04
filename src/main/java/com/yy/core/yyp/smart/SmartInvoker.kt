package com.yy.core.yyp.smart

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Turns a [SmartRequest] into its JSON body, hands it to [SmartFlyper], and reads the JSON answer
 * into the request's result class. A request whose arguments hold a [SmartCallback] registers
 * that callback for the broadcast and gives back its key.
 */
object SmartInvoker {
    private val gson = Gson()

    @JvmStatic
    fun invoke(request: SmartRequest<*>): Any? {
        val callback = request.args.firstOrNull { it is SmartCallback<*> } as SmartCallback<Any?>?
        return if (callback == null) observe(request) else listen(request, callback)
    }

    @JvmStatic
    fun <T> observe(request: SmartRequest<T>): Observable<T> =
        SmartFlyper.default.send<Observable<String>>(SmartMethod(request, body(request)))!!.map { parse<T>(request, it) }

    /** A call's Observable answer, or for a [SmartRequest.register] request its broadcast channel. */
    @JvmStatic
    fun send(request: SmartRequest<*>): Any? = if (request.register) channel(request) else observe(request)

    @JvmStatic
    fun request(request: SmartRequest<*>): Observable<*> = observe(request)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(request: SmartRequest<*>): T = await(request) as T

    suspend fun <T> await(request: SmartRequest<T>): T =
        parse(request, SmartFlyper.default.sendCoroutines<String>(SmartMethod(request, body(request)))!!)

    private fun channel(request: SmartRequest<*>): ReceiveChannel<Any?> {
        val out = Channel<Any?>(Channel.UNLIMITED)
        val json = SmartFlyper.default.registerCoroutinesBroadcast<String>(SmartMethod(request, ""))
        CoroutineScope(Dispatchers.Main).launch {
            try {
                for (it in json) if (it != null) out.send(parse<Any?>(request, it))
            } finally {
                out.close()
            }
        }
        return out
    }

    private fun listen(request: SmartRequest<*>, callback: SmartCallback<Any?>): String {
        val method = SmartMethod(request, "")
        val channel = SmartFlyper.default.registerCoroutinesBroadcast<String>(method)
        CoroutineScope(Dispatchers.Main).launch {
            for (json in channel) if (json != null) callback.onNext(parse<Any?>(request, json))
        }
        return method.key
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(request: SmartRequest<*>, json: String): T = gson.fromJson(json, request.resultClass ?: request.returnType) as T

    /** Named arguments become fields of one JSON object; a JSON argument is the body itself. */
    fun body(request: SmartRequest<*>): String {
        val body = JsonObject()
        request.params.forEachIndexed { i, param ->
            val arg = request.args.getOrNull(i)
            if (param !is SmartParam || arg == null) return@forEachIndexed
            if (param.kind == SmartParam.JSON) return arg.toString()
            body.add(param.name, gson.toJsonTree(arg))
        }
        return body.toString()
    }
}
