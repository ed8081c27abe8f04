/*
 * Keeps the parameter passed to setParams so that getParam returns it; it is null until set.
 */
package com.yy.mobile.ui.utils.rest.base;

public abstract class AbsRestApi<T extends IRestParam> extends IRestApiEx<T> {
    private T param;

    @Override
    public T getParam() {
        return param;
    }

    @Override
    public void setParams(T t) {
        this.param = t;
    }

}
