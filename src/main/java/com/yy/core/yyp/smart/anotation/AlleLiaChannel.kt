package com.yy.core.yyp.smart.anotation

/** A broadcast of service [max], command [min], that the method opens as a channel. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AlleLiaChannel(val appId: Int, val max: Int, val min: Int)
