/*
 * Pairs a context key with the emitter of the Single subscribed under it.
 */
package com.yy.core.utils

import io.reactivex.SingleEmitter

data class SingleEmitterWrapper<T>(
    val context: String,
    var emitter: SingleEmitter<T>?
)
