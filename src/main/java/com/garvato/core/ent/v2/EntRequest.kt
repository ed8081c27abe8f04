/*
 * Bundles one Ent packet with its service app, retry policy and protocol value, plus mutable
 * per-send state: transport, single-response timeout, start time and slots for an Rx emitter and a
 * coroutine continuation typed to EntTypeRange.
 */
package com.garvato.core.ent.v2

import com.yy.booster.httz.interfaces.Transport
import com.garvato.core.ent.EntRetryPolicy
import com.garvato.core.ent.protos.PMobcli
import base.EntTypeRange
import io.reactivex.FlowableEmitter
import kotlin.coroutines.Continuation

/**
 * The connection request structure of Ent protocol
 */
class EntRequest
constructor(val serviceApp: ServiceApp, val mobPacket: PMobcli.MobPacket,
            val entRetryPolicy: EntRetryPolicy,
            val entProtocol: EntTypeRange
)
{

    var startTime: Long = 0
        private set

    /**
     * 单次的resp超时时间
     */
    var timeout: Long = 0

    var transport: Transport = Transport.Factory.get()

    var emitter: FlowableEmitter<EntTypeRange>? = null

    var continuation: Continuation<EntTypeRange>? = null

    var retryClasses: List<Class<out EntTypeRange>>? = null

    // The name of the service app the packet is sent for.
    val serviceName: String?
        get() = serviceApp.appName


    // The only way to set startTime, stamped with wall-clock milliseconds.
    fun markStartTime() {
        this.startTime = System.currentTimeMillis()

    }

}
