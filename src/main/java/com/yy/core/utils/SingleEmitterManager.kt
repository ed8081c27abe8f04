/*
 * Keeps one SingleEmitterWrapper per context string, so that a Single created for a request can be
 * completed later from other code. Callers first get a wrapper from createEmitterWrapper and then
 * pass it to createSingle. On subscribe, the emitter is stored in the wrapper and func starts the
 * work. Code that receives the result finds the wrapper with getSingleEmitterWrapper or
 * fetchWrapper and signals through its emitter. Disposal or clear drops the entry.
 */
package com.yy.core.utils

import io.reactivex.Single

/**
 * [SingleEmitterManager] Helper for managing SingleEmitter & Disposable by context
 */
class SingleEmitterManager {

    private val name = "SingleEmitterManager"

    private val emitters = mutableMapOf<String, SingleEmitterWrapper<*>>()

    private fun <T : Any> findEmitter(context: String): SingleEmitterWrapper<T>? {
        return if (null == emitters[context]) {
            null
        } else {
            // The cast is unchecked, so a wrong T here is only noticed when the emitted value is
            // used.
            emitters[context] as SingleEmitterWrapper<T>
        }
    }

    private fun <T : Any> putEmitter(context: String, singleEmitterWrapper: SingleEmitterWrapper<T>) {
        emitters[context] = singleEmitterWrapper
    }

    fun <T : Any> removeEmitter(context: String): SingleEmitterWrapper<T>? {
        return emitters.remove(context) as SingleEmitterWrapper<T>?
    }

    fun clear() {
        emitters.entries.forEach {
            // Each stored emitter gets a null disposable before the map is emptied; no value or
            // error is emitted to subscribers.
            it.value.emitter?.setDisposable(null)
        }
        emitters.clear()
    }

    fun <T : Any> createEmitterWrapper(context: String): SingleEmitterWrapper<T> {
        return findEmitter(context) ?: SingleEmitterWrapper<T>(context, null).also { putEmitter(context, it) }
    }

    fun <T : Any> createSingle(singleEmitterWrapper: SingleEmitterWrapper<T>, func: () -> Unit): Single<T> {
        return Single.create<T> {
            // detach the previous emitter before the new subscriber takes its place
            singleEmitterWrapper.emitter?.setDisposable(null)
            singleEmitterWrapper.emitter = it
            func()
        }.doOnError {
            throw Throwable("SingleEmitterManager createSingle error", it)
        }.doOnDispose {
            removeEmitter<T>(singleEmitterWrapper.context)
        }
    }

    fun <T : Any> getSingleEmitterWrapper(context: String): SingleEmitterWrapper<T>? {
        return findEmitter(context)
    }

    fun <T : Any> fetchWrapper(context: String, remove: Boolean): SingleEmitterWrapper<T>? {
        return findEmitter<T>(context)?.apply {
            if (remove) removeEmitter<T>(context)
        }

    }

}
