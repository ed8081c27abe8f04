package com.yy.core.yyp.smart

/** Receives each broadcast that a Smart listener registered for. */
abstract class SmartCallback<T> {
    abstract fun onNext(t: T)
}
