package com.yy.core.yyp.smart.anotation

/** The YYP command of a Smart call: service [max], request [req], response [rsp]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartUri(val appId: Int, val max: Int, val req: Int, val rsp: Int)
