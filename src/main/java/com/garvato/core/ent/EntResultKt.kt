/*
 * Extension helpers read, transform and dispatch an EntResult by branching on Success versus
 * Failure, and the callback helpers all route through handle.
 */
package com.garvato.core.ent

/**
 * Returns the receiver itself, so onSuccess and onFailure can be chained on one result.
 */
fun <T : Any> EntResult<T>.onSuccess(callback: (value: T) -> Unit): EntResult<T> {
    handle(this, callback, null)
    return this
}

fun <T : Any> EntResult<T>.onFailure(callback: (Throwable) -> Unit): EntResult<T> {
    handle(this, null, callback)
    return this
}

// Dispatches the result to the matching callback, if that callback is given.
fun <T : Any> handle(r: EntResult<T>, onSuccess: ((T) -> Unit)?, onFailure: ((Throwable) -> Unit)? = null) {
    when (r) {
        is Success<*> -> onSuccess?.invoke(r.data as T)
        is Failure -> onFailure?.invoke(r.exception)
    }
}

fun <T : Any> EntResult<T>.getOrNull(): T? =
    when (this) {
        is Success -> data
        is Failure -> null
    }

/**
 * R may be a supertype of T, so a Success<String> can fall back to a CharSequence default.
 */
inline fun <R : Any, T : R> EntResult<T>.getOrElse(defaultValue: R): R =
    when (this) {
        is Success<*> -> data as T
        is Failure -> defaultValue
    }

fun <T : Any> EntResult<T>.getOrThrow(): T =
    when (this) {
        is Success -> data
        is Failure -> throw exception
    }

fun <T : Any> EntResult<T>.exceptionOrNull(): Throwable? =
    when (this) {
        is Success -> null
        is Failure -> exception
    }

fun <T : Any> EntResult<T>.throwOnFailure() {
    if (this is Failure) throw exception
}

/**
 * A Failure is returned unchanged because EntResult<Nothing> fits any EntResult<R>, and exceptions
 * thrown by transform are not caught.
 */
inline fun <T : Any, R : Any> EntResult<T>.map(transform: (T) -> R): EntResult<R> {
    return when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
    }
}

/**
 * The result is always a Success, with a stored exception converted through transform.
 */
inline fun <R : Any, T : R> EntResult<T>.recover(transform: (Throwable) -> R): Success<R> {
    return when (this) {
        is Success -> this
        is Failure -> Success(transform(exception))
    }
}

fun <T : Any> EntResult<T>.onResult(onSuccess: ((T) -> Unit)?, onFailure: ((Throwable) -> Unit)? = null) {
    handle(this, onSuccess, onFailure)
}
