/*
 * Adapts the service's continuation-based request sending to coroutines, and its broadcast stream
 * to a Flow. Each convenience overload fills in defaults (no retry policy, no header extension)
 * and ends in one of two workers: a suspending send that returns Success or Failure, or an async
 * send that runs callbacks in a scope. Both workers suspend on a cancellable continuation passed
 * to sendInternal and cancel the request by its id when the coroutine is cancelled. Cancellation
 * is always rethrown; any other exception becomes a Failure or goes to the error callback.
 */
package com.garvato.core.ent.coroutine

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import base.EntTypeRange
import com.yy.mobile.yyprotocol.core.Uint16
import com.garvato.core.ent.EntResult
import com.garvato.core.ent.EntRetryPolicy
import com.garvato.core.ent.Failure
import com.garvato.core.ent.NoRetryPolicy
import com.garvato.core.ent.Success
import com.garvato.core.ent.v2.EntCoreService
import com.garvato.core.ent.v2.LifecycleCoroutineListener
import com.garvato.core.ent.v2.LifecycleLauncher
import com.garvato.core.ent.v2.ServiceApp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@SuppressLint("CheckResult")
internal class EntCoreCoroutineImpl(serviceApp: ServiceApp) : EntCoreService(serviceApp) {

    /**
     * The broadcast source is converted with the reactive asFlow adapter, so subscription happens
     * only when the Flow is collected.
     */
    override fun <T : EntTypeRange> registerBroadcastAsFlow(cls: Class<T>): Flow<T> = registerBroadcast(cls).asFlow()

    override suspend fun <T : EntTypeRange> sendAsCoroutine(
            rspClass: Class<T>,
            entProtocol: EntTypeRange,
            entRetryPolicy: EntRetryPolicy,
            headerExtend: Map<Uint16, String>?
    ): EntResult<T> {
        // A single response class is wrapped in a one-element list so all overloads share one send
        // path.
        return sendAsCoroutine(listOf(rspClass), entProtocol, entRetryPolicy, headerExtend)
    }

    override suspend fun <T : EntTypeRange> sendAsCoroutine(
            rspClass: Class<T>,
            entProtocol: EntTypeRange,
            entRetryPolicy: EntRetryPolicy
    ): EntResult<T> {
        return sendAsCoroutine(rspClass, entProtocol, entRetryPolicy, null)
    }

    override suspend fun <T : EntTypeRange> sendAsCoroutine(
            rspClass: Class<T>,
            entProtocol: EntTypeRange
    ): EntResult<T> {
        return sendAsCoroutine(rspClass, entProtocol, NoRetryPolicy(), null)
    }


    /**
     * Suspends until sendInternal's side resumes the continuation with a response or an exception.
     */
    override suspend fun <T : EntTypeRange> sendAsCoroutine(
            rspClasses: List<Class<out EntTypeRange>>,
            entProtocol: EntTypeRange,
            entRetryPolicy: EntRetryPolicy,
            headerExtend: Map<Uint16, String>?
    ): EntResult<T> {
        return try {
            val proto = suspendCancellableCoroutine<EntTypeRange> { cont ->
                val requestId = sendInternal(rspClasses, entProtocol, entRetryPolicy, headerExtend, 3, cont, null)
                // Registered after sendInternal returns so the id exists; cancelling the caller's
                // coroutine then also cancels the pending request.
                cont.invokeOnCancellation { cancel(requestId) }
            }
            // The cast is unchecked under erasure, so T is not verified here against the class
            // that actually arrived.
            Success(proto as T)
        } catch (e: CancellationException) {
            // Rethrown rather than wrapped, so cancellation keeps propagating instead of looking
            // like a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Adapts Void-returning lambdas to a LifecycleLauncher; a null error lambda makes errors a
     * no-op.
     */
    override fun <T : EntTypeRange> sendAsCoroutineAsync(
            rspClass: Class<T>,
            entProtocol: EntTypeRange,
            lifecycle: Lifecycle?,
            s: (T) -> Void,
            e: ((Exception) -> Void)?
    ): Deferred<Unit>? = sendAsCoroutineAsync(
            rspClass,
            entProtocol,
            LifecycleLauncher(lifecycle, { s(it) }, { e?.invoke(it) })
    )


    override fun <T : EntTypeRange> sendAsCoroutineAsync(
            rspClass: Class<T>,
            entProtocol: EntTypeRange,
            callback: LifecycleLauncher<T>
    ): Deferred<Unit> = sendAsCoroutineAsync(rspClass, entProtocol, NoRetryPolicy(), null, callback)


    override fun <T : EntTypeRange> sendAsCoroutineAsync(
            rspClass: Class<T>,
            entProtocol: EntTypeRange,
            entRetryPolicy: EntRetryPolicy,
            headerExtend: Map<Uint16, String>?,
            callback: LifecycleLauncher<T>
    ): Deferred<Unit> {
        // With no scope on the launcher, the coroutine is started in GlobalScope.
        return (callback.scope ?: GlobalScope).async<Unit> {
            val context = if (callback.context != null) {
                callback.context
            } else {
                // GlobalScope has an empty context, so with neither scope nor context the
                // callbacks run on Dispatchers.Main; otherwise they keep the async coroutine's own
                // context.
                if ((callback.scope ?: GlobalScope).coroutineContext == EmptyCoroutineContext) Dispatchers.Main else this.coroutineContext
            }

            // The non-null assertion holds because both branches above yield a context when
            // callback.context is read only once.
            withContext(context!!) {
                try {
                    val rsp = suspendCancellableCoroutine<EntTypeRange> { cont ->
                        val requestId = this@EntCoreCoroutineImpl.sendInternal(
                                listOf(rspClass),
                                entProtocol,
                                entRetryPolicy,
                                headerExtend,
                                3,
                                cont,
                                null
                        )
                        cont.invokeOnCancellation { this@EntCoreCoroutineImpl.cancel(requestId) }
                    }
                    callback.block(rsp as T)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // With no error callback the exception is dropped and the Deferred still
                    // completes normally with Unit.
                    callback.error?.run { this(e) }
                }
            }
        }.apply {

            // The returned Deferred is handed to a listener on the launcher's lifecycle; nothing
            // is attached when no lifecycle is set.
            callback.lifecycle?.addObserver(LifecycleCoroutineListener(this@apply))
        }

    }

    /**
     * Packs an explicit scope, context and callbacks into a LifecycleLauncher and delegates to the
     * worker above.
     */
    override fun <T : EntTypeRange> sendAsCoroutineAsync(
            rspClass: Class<T>,
            entProtocol: EntTypeRange,
            entRetryPolicy: EntRetryPolicy,
            headerExtend: Map<Uint16, String>?,
            scope: CoroutineScope,
            context: CoroutineContext,
            s: (T) -> Unit,
            e: ((Exception) -> Unit)?
    ): Deferred<Unit>? = sendAsCoroutineAsync(
            rspClass,
            entProtocol,
            entRetryPolicy,
            headerExtend,
            LifecycleLauncher(
                    scope,
                    context,
                    { s(it) },
                    { e?.invoke(it) }
            )
    )

}
