package com.garvato.core.ent.v2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import base.EntTypeRange
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Holds a suspending handler for an EntTypeRange response, an optional error handler, and where
 * they run: a lifecycle, a coroutine scope and a context. The primary constructor takes scope and
 * context from the lifecycle's coroutineScope. The secondary constructors override the context,
 * take the lifecycle from a Context that is a LifecycleOwner, or supply an explicit scope with no
 * lifecycle.
 */
class LifecycleLauncher<T : EntTypeRange>(
        lifecycle: Lifecycle? = null,
        var block: suspend (T) -> Unit,
        error: (suspend (Exception) -> Unit)? = null
) {

    var lifecycle: Lifecycle? = null

    var scope: CoroutineScope? = null

    var context: CoroutineContext? = null

    var error: (suspend (Exception) -> Unit)? = null

    init {
        this.lifecycle = lifecycle

        this.error = error

        this.context = lifecycle?.coroutineScope?.coroutineContext

        this.scope = lifecycle?.coroutineScope

    }

    constructor(lifecycle: Lifecycle?, context: CoroutineContext,
                block: suspend (T) -> Unit, error: (suspend (Exception) -> Unit)? = null) : this(lifecycle, block, error) {
        // Secondary constructor bodies run after init, so this replaces the lifecycle's context.
        this.context = context
    }

    constructor(c: Context, context: CoroutineContext,
                block: suspend (T) -> Unit, error: (suspend (Exception) -> Unit)? = null) : this((c as? LifecycleOwner)?.lifecycle, block, error) {
        this.context = context
    }

    constructor(c: Context, block: suspend (T) -> Unit, error: (suspend (Exception) -> Unit)? = null
    ): this((c as? LifecycleOwner)?.lifecycle, block, error)

    constructor(scope: CoroutineScope, context: CoroutineContext,
                block: suspend (T) -> Unit, error: (suspend (Exception) -> Unit)? = null) : this(null, block, error) {
        this.scope = scope
        this.context = context
    }


    /**
     * With neither a lifecycle nor a scope, lifecycle, scope and context all stay null.
     */
    constructor(block: suspend (T) -> Unit, error: (suspend (Exception) -> Unit)? = null) : this(null, block, error)



}
