package com.yy.core.yyp.smart.anotation

/** A broadcast of service [max], command [min], that the method's callback receives. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AlleLia(val appId: Int, val max: Int, val min: Int)
