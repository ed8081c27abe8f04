/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): the answer to one pass request. */
package com.baidu.sapi2.callback;

public abstract class SapiCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(T result);

    public abstract void onStart();

    public abstract void onFinish();
}
