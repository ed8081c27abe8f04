package com.garvato.core

import locator.ServiceLocator

/**
 * The cores and services of the app, as the older callers reach them: the one ServiceLocator.
 */
object CoreManager {
    @JvmStatic
    fun <T> getService(type: Class<T>): T? = ServiceLocator.get(type)

    @JvmStatic
    fun <T> getCore(type: Class<T>): T? = ServiceLocator.get(type)
}
