/*
 * Sealed result type that holds either a Success value or a Failure.
 */
package com.garvato.core.ent

sealed class EntResult<out T : Any> {
    val isSuccess get() = this is Success<T>
    val isFailure get() = this is Failure
}
