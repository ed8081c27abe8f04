package services

import locator.ServiceLocator

/** The registered implementation of this service interface. */
fun <T> Class<T>.getService(): T = ServiceLocator.getService(this)
