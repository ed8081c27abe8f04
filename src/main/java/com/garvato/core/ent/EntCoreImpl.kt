/*
 * Implements EntCoreApi as a thin facade over the EntCoreManager singleton. Outgoing calls (send,
 * sendAsCoroutine, sendAsFlowable, sendAsSingle, broadcast and header calls) look up the EntCoreV2
 * for SERVICE and forward to it; the shorter overloads fill in NoRetryPolicy or a null header map
 * and then call the longer ones. Incoming traffic runs the other way: the constructor registers
 * this object with ServiceSpi. After that, channel-state and data callbacks arrive on worker
 * threads, data is passed to every EntCoreV2, and connection state is posted on the global
 * EventBus. This class holds no request state of its own.
 */
package com.garvato.core.ent

import androidx.annotation.WorkerThread
import androidx.lifecycle.Lifecycle

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener
import com.yy.mobile.util.log.Logger
import com.yy.mobile.yyprotocol.core.Uint16
import com.garvato.core.BaseEnv
import com.garvato.core.SvcTypeConfig.SERVICE

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

import app.time.TimestampService
import base.EntTypeRange
import holder.ConnectStateHolder
import holder.Payload
import com.yy.core.yyp.base.IEntClient
import com.garvato.core.ent.v2.EntCoreManager
import com.garvato.core.ent.v2.LifecycleLauncher

/**
 * Registered as the EntCoreApi implementation; all request and broadcast calls go to the EntCoreV2
 * registered for SERVICE.
 */
@DartsRegister(dependent = EntCoreApi::class)
class EntCoreImpl : DartsTransfer(), EntCoreApi, ServiceSpiListener {

    companion object {
        private const val TAG = "EntCoreImpl"
    }
    /**
     * Refers to the EntCoreManager object itself, so this field and the direct EntCoreManager call
     * in onChannelState read the same shared state.
     */
    private val entManager = EntCoreManager

    /**
     * The listener is added during construction, so ServiceSpi callbacks can reach this object as
     * soon as the constructor finishes. Each new instance adds another listener, and nothing here
     * removes one.
     */
    init {
        Logger.info(TAG, "init")
        ServiceSpi.instance().addOnDataReceiveListener(this)
    }

    // Svc type whose raw data is also posted on the event bus; differs in the debug service environment.
    private fun getServicePort(): Int {
        return if (BaseEnv.getInstance().isDebugSvc) {
            60144
        } else {
            10524
        }
    }

    /**
     * Cancels the context on every EntCoreV2, not only the SERVICE one used for sending.
     */
    override fun cancel(context: String) {
        for (entCoreV2 in entManager.getAllEntCoreV2()) {
            entCoreV2.cancel(context)
        }
    }

    override fun getEntBus(): EventBus {
        // The !! throws NullPointerException when no EntCoreV2 is registered for SERVICE. The
        // same holds for every other !! lookup below.
        return entManager.getEntCoreV2ByApp(SERVICE)!!.getEntBus()
    }

    override fun getPtsExtendHeader(anchorUid: Long): MutableMap<Uint16, String>? {
        return entManager.getEntCoreV2ByApp(SERVICE)!!.getPtsExtendHeader(anchorUid)
    }

    override fun getSvcConnectState(): IEntClient.SvcConnectState {
        return entManager.getSvcConnectState()
    }

    @WorkerThread
    override fun onChannelState(state: Int) {
        // The state argument is ignored; the connect state is read from the manager instead. Only
        // STATE_READY triggers a time synchronization. getDartsNullable may return null, in which
        // case that step is skipped. A ConnectStateHolder is posted for every state, ready or not.
        val connectState = EntCoreManager.getSvcConnectState()
        if (connectState === IEntClient.SvcConnectState.STATE_READY) {
            DartsApi.getDartsNullable<TimestampService>(TimestampService::class.java)
                ?.synchronize()
        }
        EventBus.instance().post(ConnectStateHolder(connectState))
    }

    @WorkerThread
    override fun onDateReceive(svcType: Int, data: ByteArray, traceId: ByteArray?) {
        // Negative svc types are dropped before any dispatch. Non-negative ones go to every
        // EntCoreV2, not just the SERVICE one.
        if (svcType >= 0) {
            for (entCoreV2 in entManager.getAllEntCoreV2()) {
                entCoreV2.onSvcDataNotify(svcType, data, traceId)
            }
            // getServicePort reads BaseEnv on each packet. For example, with isDebugSvc false,
            // svcType 10524 is both forwarded and posted as a Payload, while svcType 5 is only
            // forwarded.
            if (svcType == getServicePort()) {
                EventBus.instance().post(Payload(svcType, data))
            }
        }
    }

    @WorkerThread
    override fun onServiceApIp(ip: String) {
        // The address is only logged; nothing is stored or forwarded.
        Logger.infoFormat(TAG, "onServiceApIp,ip=%s", ip)
    }

    override fun <T : EntTypeRange> registerBroadcast(cls: Class<T>): Flowable<T> {
        return entManager.getEntCoreV2ByApp(SERVICE)!!.registerBroadcast(cls)
    }

    override fun <T : EntTypeRange> registerBroadcastAsFlow(cls: Class<T>): Flow<T> {
        // asFlow subscribes to the Flowable only when the Flow is collected, and cancelling the
        // collection cancels that subscription.
        return registerBroadcast(cls).asFlow()
    }

    override fun removePtsProtocol(anchorId: Long, max: Int, min: Int) {
        entManager.getEntCoreV2ByApp(SERVICE)!!
            .removePtsProtocol(anchorId, max, min)
    }

    override fun send(entProtocol: EntTypeRange): String? {
        // This is the default chain: send(p) calls send(p, NoRetryPolicy()), which calls send(p,
        // policy, null), which calls the SERVICE core. The returned String? is passed back
        // unchanged from EntCoreV2.send.
        return send(entProtocol, NoRetryPolicy())
    }

    override fun send(entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy): String? {
        return send(entProtocol, entRetryPolicy,null)
    }

    override fun send(entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy,
                      headerExtend: MutableMap<Uint16, String>?): String? {
        return entManager.getEntCoreV2ByApp(SERVICE)!!
            .send(entProtocol, entRetryPolicy,headerExtend)
    }

    override suspend fun <T : EntTypeRange> sendAsCoroutine(rspClass: Class<T>,
                                                             entProtocol: EntTypeRange,
                                                             entRetryPolicy: EntRetryPolicy,
                                                             headerExtend: Map<Uint16, String>?
    ): EntResult<T> {
        // Unlike send, the sendAsCoroutine overloads do not fill defaults here. Each one calls the
        // EntCoreV2 overload with the same parameters, so defaults for missing policy or headers
        // are decided there.
        return entManager.getEntCoreV2ByApp(SERVICE)!!
            .sendAsCoroutine(rspClass, entProtocol, entRetryPolicy,headerExtend)
    }

    override suspend fun <T : EntTypeRange> sendAsCoroutine(rspClass: Class<T>,
                                                             entProtocol: EntTypeRange,
                                                             entRetryPolicy: EntRetryPolicy
    ): EntResult<T> {
        return entManager.getEntCoreV2ByApp(SERVICE)!!
            .sendAsCoroutine(rspClass, entProtocol, entRetryPolicy)
    }

    override suspend fun <T : EntTypeRange> sendAsCoroutine(rspClass: Class<T>,
                                                             entProtocol: EntTypeRange
    ): EntResult<T> {
        return entManager.getEntCoreV2ByApp(SERVICE)!!
            .sendAsCoroutine(rspClass,entProtocol)
    }

    /**
     * T is chosen by the caller and is not checked against rspClasses at this level. The EntResult
     * is returned exactly as EntCoreV2 produces it.
     */
    override suspend fun <T : EntTypeRange> sendAsCoroutine(rspClasses: List<Class<out EntTypeRange>>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: Map<Uint16, String>?): EntResult<T> {
        return entManager.getEntCoreV2ByApp(SERVICE)!!
            .sendAsCoroutine(rspClasses, entProtocol, entRetryPolicy, headerExtend)
    }

    override fun <T : EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>,
                                                          entProtocol: EntTypeRange,
                                                          entRetryPolicy: EntRetryPolicy,
                                                          headerExtend: Map<Uint16, String>?,
                                                          callback: LifecycleLauncher<T>
    ): Deferred<Unit>? {
        // Unlike the synchronous variants, the async ones use ?. and return null instead of
        // throwing when no EntCoreV2 exists for SERVICE.
        return entManager.getEntCoreV2ByApp(SERVICE)?.sendAsCoroutineAsync(rspClass,
            entProtocol,entRetryPolicy,headerExtend,callback)
    }

    override fun <T : EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: Map<Uint16, String>?, scope: CoroutineScope, context: CoroutineContext, s: (T) -> Unit, e: ((Exception) -> Unit)?
    ): Deferred<Unit>? {
        // The scope, context and callbacks are passed through untouched. e may be null, and when
        // no SERVICE core exists, s and e are never handed on.
        return entManager.getEntCoreV2ByApp(SERVICE)?.sendAsCoroutineAsync(rspClass,
            entProtocol,entRetryPolicy,headerExtend,scope,context,s,e)
    }

    override fun <T : EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>, entProtocol: EntTypeRange, lifecycle: Lifecycle?, s: (T) -> Void, e: ((Exception) -> Void)?
    ): Deferred<Unit>? {
        // The lifecycle may be null. The callbacks return Void rather than Unit, and they are
        // forwarded unchanged to the matching EntCoreV2 overload.
        return entManager.getEntCoreV2ByApp(SERVICE)?.sendAsCoroutineAsync(rspClass,
            entProtocol,lifecycle,s,e)
    }

    override fun <T : EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>,
                                                          entProtocol: EntTypeRange,
                                                          callback: LifecycleLauncher<T>
    ): Deferred<Unit>? {
        return entManager.getEntCoreV2ByApp(SERVICE)?.sendAsCoroutineAsync(
            rspClass,entProtocol, callback)
    }

    override fun <T : EntTypeRange?> sendAsFlowable(rspClass: Class<T>,
                                                    entProtocol: EntTypeRange
    ): Flowable<T> {
        // This is the Flowable default chain: NoRetryPolicy is filled in first, then a null header
        // map, before the four-argument overload reaches the SERVICE core.
        return sendAsFlowable(rspClass, entProtocol, NoRetryPolicy())
    }

    override fun <T : EntTypeRange?> sendAsFlowable(rspClass: Class<T>,
                                                    entProtocol: EntTypeRange,
                                                    entRetryPolicy: EntRetryPolicy): Flowable<T> {
        return sendAsFlowable(rspClass, entProtocol, entRetryPolicy,null)
    }

    override fun <T : EntTypeRange?> sendAsFlowable(rspClass: Class<T>,
                                                    entProtocol: EntTypeRange,
                                                    entRetryPolicy: EntRetryPolicy,
                                                    headerExtend: MutableMap<Uint16, String>?
    ): Flowable<T> {
        return entManager.getEntCoreV2ByApp(SERVICE)!!.sendAsFlowable(rspClass,
            entProtocol, entRetryPolicy,headerExtend)
    }

    override fun <T : EntTypeRange, R> sendAsFlowable(rspClass: Class<T>,
                                                      entProtocol: EntTypeRange,
                                                      entRetryPolicy: EntRetryPolicy,
                                                      headerExtend: MutableMap<Uint16, String>?,
                                                      mapper: Function<T, R>
    ): Flowable<R> {
        // The mapper runs on each emitted response via RxJava map. An exception thrown by the
        // mapper, or a null result, terminates the stream with an error.
        return sendAsFlowable(rspClass, entProtocol, entRetryPolicy, headerExtend).map<R>(mapper)
    }

    override fun sendAsFlowable(rspClasses: List<Class<out EntTypeRange>>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: MutableMap<Uint16, String>?): Flowable<EntTypeRange> {
        // Responses may match any class in rspClasses, so the stream is typed as EntTypeRange and
        // callers must check the concrete type of each item.
        return entManager.getEntCoreV2ByApp(SERVICE)!!.sendAsFlowable(
            rspClasses, entProtocol, entRetryPolicy,headerExtend
        )
    }


    override fun <T : EntTypeRange?> sendAsSingle(rspClass: Class<T>,
                                                  entProtocol: EntTypeRange
    ): Single<T> {
        // firstOrError takes the first response and then cancels the upstream Flowable. If the
        // Flowable completes without emitting, the Single fails with NoSuchElementException, and
        // upstream errors pass through as Single errors.
        return sendAsFlowable(rspClass, entProtocol).firstOrError()
    }

    override fun <T : EntTypeRange?> sendAsSingle(rspClass: Class<T>,
                                                  entProtocol: EntTypeRange,
                                                  entRetryPolicy: EntRetryPolicy
    ): Single<T> {
        // This behaves the same as the two-argument form but with a caller-supplied retry policy.
        // No sendAsSingle overload accepts a header map, so headers are always null on this path.
        return sendAsFlowable(rspClass, entProtocol, entRetryPolicy).firstOrError()
    }

}
