package com.yy.core.yyp.smart.anotation

/** The argument is the whole JSON body of the Smart call. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartJson
