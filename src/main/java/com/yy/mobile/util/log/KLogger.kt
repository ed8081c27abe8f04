/*
 * Wraps Logger so that messages are built lazily. Each level method forwards an Android Log
 * priority to log. log asks the shouldLog predicate first, and only then runs the message lambda.
 * dispatch sends the resulting string to the matching Logger call, and subclasses can override log
 * or dispatch.
 */
package com.yy.mobile.util.log

import android.util.Log

/**
 * <p>
 *     该Klogger带有过滤输出日志方案，不会保留不可见的日志，而是实时的抛弃，内存级优化方案
 * </P>
 * @param globalTag 未指定tag时使用的默认tag
 * @param shouldLog true开启日志输出
 * */
open class KLogger constructor(
    private val globalTag: String = "default",
    private val shouldLog: (priority: Int) -> Boolean = { priority ->
        when (priority) {
            // By default, verbose is dropped when Logger reports verbose disabled and debug is
            // dropped in release builds. Every other priority passes.
            Log.VERBOSE -> !Logger.isVerboseDisabled()
            Log.DEBUG   -> !Logger.isRelease()
            else        -> true
        }
    }
) {

    fun verbose(
        tag: String = globalTag,
        message: () -> Any?
    ) = log(Log.VERBOSE, tag, message)

    fun debug(
        tag: String = globalTag,
        message: () -> Any?
    ) = log(Log.DEBUG, tag, message)

    fun info(
        tag: String = globalTag,
        message: () -> Any?
    ) = log(Log.INFO, tag, message)

    fun warn(
        tag: String = globalTag,
        message: () -> Any?
    ) = log(Log.WARN, tag, message)

    fun errorLazyWithThrowable(
        tag: String = globalTag,
        message: () -> Any?,
        error: Throwable? = null
    ) = log(Log.ERROR, tag, message, error)

    fun errorLazy(
        tag: String = globalTag,
        message: () -> Any?
    ) = log(Log.ERROR, tag, message)

    // The message lambda yields an empty string, so the throwable carries the content of the
    // entry.
    fun error(
        tag: String = globalTag,
        error: Throwable
    ) = log(Log.ERROR, tag, { "" }, error)


    open fun log(
        priority: Int,
        tag: String,
        message: () -> Any?,
        error: Throwable? = null
    ) {
        if (shouldLog(priority)) {
            // The lambda runs only after the filter passes, so building a message costs nothing at
            // suppressed levels. A null result is sent on as null, not as the text "null".
            dispatch(priority, tag, message()?.toString(), error)
        }
    }

    protected open fun dispatch(
        priority: Int,
        tag: String,
        message: String?,
        t: Throwable?
    ) {
        // ERROR and any unlisted priority reach Logger.error. That is the only branch given the
        // throwable, so t is dropped for the other levels.
        when (priority) {
            Log.VERBOSE -> Logger.verbose(tag, message)
            Log.DEBUG -> Logger.debug(tag, message)
            Log.INFO -> Logger.info(tag, message)
            Log.WARN -> Logger.warn(tag, message)
            else -> Logger.error(tag, message, t)
        }
    }

}
