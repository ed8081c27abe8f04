/*
 * Declares the subscribe API: queries for follow lists, counts, single and batch subscribe states
 * and living anchors, plus subscribe and unsubscribe actions. Several operations come in two
 * forms: void methods without a return value, and RxJava Single or Completable forms that carry
 * the result. The annotation names the implementing class and plugin.
 */
package com.garvato.core.subscribe;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.yyprotocol.core.Uint32;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Links this interface by name to its implementation class and plugin.
 */
@ImplementationInfo(implClassName = "SubscribeCoreImpl", pluginName = "ycloud")
public interface SubscribeCore {

    void queryAttentionFriendListInfoReq(long topUid, int pageNo, int pageSize);

    void requestSubscribeList(long topUid, int pageNo, int pageSize);

    @Deprecated
    void querySubscribe(long anchorUid);

    Single<Boolean> querySubscribeObservable(long anchorUid);

    Single<Boolean> querySubscribeObservable(long anchorUid, boolean retry);

    Boolean querySubscribeObservableUseCache(long anchorUid);

    /**
     * Returns one subscribed flag per anchor uid, keyed by uid.
     */
    Single<Map<Long, Boolean>> querySubscribeAllObservable(List<Long> anchodUids);

    void querySubscribeNum(long anchorUid);

    void subscribe(long anchorUid);

    void subscribeUid(long anchorUid);

    Completable subscribeObservable(long anchorUid);

    Single<SubscribeProtocol.BookAnchorRsp> subscribeSingle(long anchorUid);

    String subscribeWithContext(long anchorUid);

    void unSubscribe(long anchorUid);

    Completable unSubscribeObservable(long anchorUid);

    Single<SubscribeProtocol.BookAnchorRsp> unSubscribeSingle(long anchorUid);

    void queryAttentionFriendNum(long topUid);

    void queryBookLivingNumReq(long number);

    void queryBookAnchorBatchReq(final long ownerUid, List<Long> anchorUids);

    /**
     * Same as the two-argument form, with a flag that controls whether living state is refreshed.
     */
    void queryBookAnchorBatchReq(final long ownerUid, List<Long> anchorUids, boolean needRefreshLivingState);

    void queryBookAnchorLivingNumReq(final long ownerUid);

    void queryBookAnchorSingleReq(final long ownerUid, final long anchorUid);

    void queryTwoWayBookNoFriend(final long ownerUid);

    void queryNoBookFriednsList(final long ownerUid);

    void batchAttentionUsers(long uType, List<Uint32> anchorList);

    void clearCache(final long topUid);

    /**
     * 获取查询预约状态结果类
     */
    QueryResult getQuerySubscribeResultHashMap(long anchorUid);

    /**
     * The cached subscribe state of an anchor.
     */
    enum QueryResult {
        /**
         * Three states: no cached answer, subscribed, and not subscribed.
         */
        NoCache, Subscribe, NoSubscribe
    }

    boolean queryBookAnchorLivingTipsShowState();

    void updateBookAnchorLivingTipsShowState(boolean showState);
}
