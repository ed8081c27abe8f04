@file:JvmName("CoroutineResumeKt")

package com.garvato.core.ent.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.isActive

// Resumes only while the continuation's context is still active.
internal fun <T> Continuation<T>.resumeSafely(result: T) {
    // When the context is inactive the call is dropped, and this continuation is not resumed here.
    if(this.context.isActive) {
        this.resume(result)
    }
}

// Resumes with the exception only while the continuation's context is still active.
internal fun <T> Continuation<T>.resumeSafelyWithException(exception: Throwable) {
    if(this.context.isActive) {
        this.resumeWithException(exception)
    }
}
