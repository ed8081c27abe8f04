package com.yy.mobile.ui.utils.rest.base;

/**
 * Work of a REST api: the handler sets its parameters, runs it, then clears them.
 */
public interface IParamRunnable<T> extends Runnable {
    T getParam();

    void setParams(T t);
}
