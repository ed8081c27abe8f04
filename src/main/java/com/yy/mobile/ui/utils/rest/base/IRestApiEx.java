/*
 * Adds an API name and URL to a parameter runnable, plus an identity-based hash.
 */
package com.yy.mobile.ui.utils.rest.base;

public abstract class IRestApiEx<T> implements IParamRunnable<T>{

    public abstract String getApiName();

    public abstract String getApiUrl();

    public int identityHash() {
        return System.identityHashCode(this);
    }

}
