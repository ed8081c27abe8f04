/*
 * Callbacks that SubscribeClient passes to every registered listener, one per result kind: list
 * page, subscriber count, subscribe result and unsubscribe result.
 */
package com.garvato.core.subscribe;

import java.util.List;

public interface SubscribeListener {

    void onGetSubscribeList(long uid, List<SubscribeInfo> SubscribeInfo, boolean isLastPage);

    void onQuerySubscribeNumResult(long anchorUid, long count);

    void onSubscribeResult(long anchorUid, boolean success, String failReason);

    void onUnSubscribeResult(long anchorUid, boolean success);
}
