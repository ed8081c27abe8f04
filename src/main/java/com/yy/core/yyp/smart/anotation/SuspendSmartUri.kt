package com.yy.core.yyp.smart.anotation

/** The YYP command of a suspend Smart call: service [max], request [req], response [rsp]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SuspendSmartUri(val appId: Int, val max: Int, val req: Int, val rsp: Int)
