/*
 * Declares a coroutine-facing contract for sending an entProtocol request and getting back a
 * response of a requested class, plus a flow of broadcasts of a given class. The suspending
 * sendAsCoroutine overloads return the response wrapped in an EntResult. The sendAsCoroutineAsync
 * overloads instead deliver it to a LifecycleLauncher or to s and e callbacks and return a
 * nullable Deferred<Unit>.
 */
package com.garvato.core.ent.coroutine

import androidx.lifecycle.Lifecycle
import base.EntTypeRange
import com.yy.mobile.yyprotocol.core.Uint16
import com.garvato.core.ent.EntResult
import com.garvato.core.ent.EntRetryPolicy
import com.garvato.core.ent.v2.LifecycleLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface EntCoroutineApi {

    //region send operation
    //region desp: send with rsp class
    suspend fun <T: EntTypeRange> sendAsCoroutine(rspClass: Class<T>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: Map<Uint16, String>? = null): EntResult<T>

    /**
     * Shortest form, with no retry policy and no header extension passed.
     */
    suspend fun <T: EntTypeRange> sendAsCoroutine(rspClass: Class<T>, entProtocol: EntTypeRange): EntResult<T>

    /**
     * Retry policy given, header extension left out.
     */
    suspend fun <T: EntTypeRange> sendAsCoroutine(rspClass: Class<T>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy): EntResult<T>

    /**
     * Takes several candidate response classes, and T is chosen by the caller without being bound
     * to that list by the signature.
     */
    suspend fun <T: EntTypeRange> sendAsCoroutine(rspClasses: List<Class<out EntTypeRange>>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: Map<Uint16, String>?): EntResult<T>
    //endregion
    //endregion

    //region send async operation
    //region desp: send async with rsp class
    fun <T: EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: Map<Uint16, String>? = null, callback: LifecycleLauncher<T>): Deferred<Unit>?

    fun <T: EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>, entProtocol: EntTypeRange, callback: LifecycleLauncher<T>): Deferred<Unit>?

    fun <T: EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>, entProtocol: EntTypeRange,
        lifecycle: Lifecycle? = null,
        s: (T) -> Void,
        e: ((Exception) -> Void)? = null): Deferred<Unit>?

    fun <T: EntTypeRange> sendAsCoroutineAsync(rspClass: Class<T>, entProtocol: EntTypeRange, entRetryPolicy: EntRetryPolicy, headerExtend: Map<Uint16, String>? = null, scope: CoroutineScope, context: CoroutineContext, s: (T) -> Unit, e: ((Exception) -> Unit)? = null): Deferred<Unit>?
    //endregion
    //endregion

    //region broadcast as flow operation
    fun <T: EntTypeRange> registerBroadcastAsFlow(cls: Class<T>): Flow<T>
    //endregion
}
