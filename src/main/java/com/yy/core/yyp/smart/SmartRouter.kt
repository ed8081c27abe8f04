package com.yy.core.yyp.smart

import kotlinx.coroutines.channels.ReceiveChannel
import java.util.UUID

/** One Smart call as the backend takes it: the request, its JSON body, and a key for broadcasts. */
class SmartMethod(val request: SmartRequest<*>, val content: String) {
    val key: String = UUID.randomUUID().toString()
}

/** Sends a call; the answer is an Observable of the answer's JSON text. */
interface SmartSender {
    fun <T> send(method: SmartMethod): T?
}

/** Sends a call from a coroutine (the answer's JSON text), or opens a broadcast's channel. */
interface CoroutineSmartProxy {
    fun <T> registerCoroutinesBroadcast(method: SmartMethod): ReceiveChannel<T?>
    suspend fun <T> sendCoroutines(method: SmartMethod): T?
}

/** Serves the Smart APIs that the providers hold, and carries their calls. */
interface SmartRouter : SmartSender, CoroutineSmartProxy {
    fun <T> create(service: Class<T>): T?
    fun addApiProvider(provider: SmartApiProvider)
    fun removeBroadCast(key: String?)
}

/** The host's implementation of the router, loaded by name. */
interface SmartFlyperBackend : SmartRouter

/** Gives the implementation of a Smart API interface, or null. */
interface SmartApiProvider {
    fun getApi(cls: Class<out Any>): Any?
}
