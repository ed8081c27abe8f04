/*
 * Forwards each callback unchanged to the wrapped listener. SubscribeClient builds this class by
 * reflection through the one-argument constructor, so that public constructor is required for
 * addListener's default path.
 */
package com.garvato.core.subscribe;

import java.util.List;

public class SubscribeListenerProxy implements SubscribeListener {
    /**
     * Not checked for null. A null delegate throws on its first callback.
     */
    private SubscribeListener delegate;

    public SubscribeListenerProxy(SubscribeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onGetSubscribeList(long uid, List<SubscribeInfo> SubscribeInfo, boolean isLastPage) {
        delegate.onGetSubscribeList(uid, SubscribeInfo, isLastPage);
    }

    @Override
    public void onQuerySubscribeNumResult(long anchorUid, long result) { delegate.onQuerySubscribeNumResult(anchorUid, result); }

    @Override
    public void onSubscribeResult(long anchorUid, boolean success, String failureRes) { delegate.onSubscribeResult(anchorUid,success, failureRes); }

    @Override
    public void onUnSubscribeResult(long anchorUid, boolean success) { delegate.onUnSubscribeResult(anchorUid, success); }

}
