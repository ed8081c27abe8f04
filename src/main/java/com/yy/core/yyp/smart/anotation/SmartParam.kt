package com.yy.core.yyp.smart.anotation

/** The JSON field name a Smart call's argument is sent under; [isMutableMap] marks a map argument. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartParam(val value: String, val isMutableMap: Boolean = false)
