/*
 * Tracks whether the logged-in user follows given anchor ids, and sends follow, unfollow, list,
 * count and state queries over the ent protocol channel. A 200-entry LruCache holds known follow
 * states per anchor uid. Successful follow and unfollow replies and batch state replies fill it,
 * logout and kick-off replace it, and batch queries read it before going to the network. Batch
 * state queries pass through a lazily built PublishSubject before sendEntRequest. Replies reach
 * onProtocolSuccess or onProtocolError, which branch on the message min type and republish results
 * as EventBus events, some also through SubscribeClient on a task executor. The Rx variants send
 * through EntCoreApi.sendAsSingle and update the cache and post events in their callbacks.
 */
package com.garvato.core.subscribe;

import app.channel.data.ChannelSeq;
import app.channel.data.EntStateEvent;
import app.channel.data.LongPair;
import app.channel.data.OffsetPair;
import app.channel.data.IdPair;
import app.channel.data.SubscribeSnapshot;
import app.channel.data.SubscriptionBatch;

import authevent.KickOffEvent;
import authevent.LogoutEvent;
import events.SubscribeResultEvent;
import events.SubscribeStateMapEvent;
import events.UnsubscribeResultEvent;

import attention.BatchAttentionEvent;

import locator.ServiceLocator;

import base.EntTypeRange;

import holder.EntInfoPair;
import holder.EntResponse;

import rest.bean.SyncBatch;
import rest.bean.TaskState;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.dialog.SubscribeErrorHandler;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.DeviceInfoUtil;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ent.BackoffRetryPolicy;
import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.ent.EntCoreManager;
import com.garvato.core.ent.v2.EntRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements SubscribeCore. The constructor binds bus handlers, builds the cache and registers the
 * protocols, and only then attaches itself to EntCoreManager under the service type's value.
 */
@DartsRegister(dependent = SubscribeCore.class)
public class SubscribeCoreImpl extends AbstractBaseCore implements SubscribeCore {
    private static final String TAG = "SubscribeCoreImpl";
    /**
     * In-memory flag only. It starts false on every new instance and changes only through
     * updateBookAnchorLivingTipsShowState.
     */
    private boolean livingTipsShown = false;
    /**
     * Maps anchor uid to the current user's follow state: true means followed, false means not
     * followed, and absent means unknown. initCache swaps in a new instance rather than clearing
     * this one.
     */
    @NonNull
    private LruCache<Long, Boolean> cache;

    /**
     * Created once in onEventBind and reused on every later rebind.
     */
    private EventBinder eventBinder;
    /**
     * Null until the first batch query needs it, and set back to null when the pipeline fails, so
     * getRequestSubject rebuilds it on the next call.
     */
    private PublishSubject<SubscribeProtocol.QueryBookAnchorBatchReq> requestSubject;

    /**
     * initCache runs before attachCore, so the cache already exists by the time the core is
     * attached.
     */
    public SubscribeCoreImpl() {
        onEventBind();
        initCache();
        SubscribeProtocol.registerProtocols();
        EntCoreManager.attachCore(SubscribeProtocol.ServiceType.SERVICE_TYPE.longValue(), this);
    }

    /**
     * Builds the subject and its single subscriber on first use and returns the same subject
     * afterwards. Its only caller shown here is the synchronized queryBookAnchorBatchReq, which
     * serialises this lazy creation.
     */
    @SuppressLint("CheckResult")
    private PublishSubject<SubscribeProtocol.QueryBookAnchorBatchReq> getRequestSubject() {
        if (requestSubject != null) {
            return requestSubject;
        }

        requestSubject = PublishSubject.create();

        // The batch operator receives a 500 ms window and a callback that reports whether a uid
        // already has a cached state. How it combines requests is decided inside
        // SubscribeBatchOperator.
        requestSubject
                .lift(new SubscribeBatchOperator(500L, TimeUnit.MILLISECONDS, new SubscribeBatchOperator.HasCacheChecker() {
                    @Override
                    public boolean hasCache(Long uid) {
                        // A cached false also counts as a hit; only uids with no entry at all are
                        // reported as missing.
                        boolean hasCache = cache.get(uid) != null;
                        if (!hasCache) {
                            Logger.info(TAG, "BufferFilter not have cache:" + uid);
                        }
                        return hasCache;
                    }
                }))
                .subscribe(new Consumer<SubscribeProtocol.QueryBookAnchorBatchReq>() {
                    @Override
                    public void accept(SubscribeProtocol.QueryBookAnchorBatchReq sendReq) {
                        Logger.info(TAG, "zipQuerySubscribe:" + sendReq.anchorUidSet);
                        // Each request that the operator emits downstream is sent as one protocol
                        // request.
                        sendEntRequest(sendReq);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error(TAG, throwable);
                        // An Rx chain that has delivered onError receives nothing more, so the
                        // dead subject is dropped and the next call builds a working pipeline.
                        requestSubject = null;
                    }
                });

        return requestSubject;
    }

    /**
     * Writes only when the map belongs to the logged-in user, so states queried for another user
     * never mix into this user's cache. Null keys and values are skipped because LruCache.put
     * throws on either.
     */
    private void cacheResults(Map<Long, Boolean> attentionFriendBatchMap, long uid) {
        if (LoginUtil.getCurrentUid() == uid && null != attentionFriendBatchMap && attentionFriendBatchMap.size() > 0) {
            for (Map.Entry<Long, Boolean> next : attentionFriendBatchMap.entrySet()) {
                Long key = next.getKey();
                Boolean value = next.getValue();
                if (key != null && value != null) {
                    cache.put(next.getKey(), next.getValue());
                }
            }
        }
    }

    /**
     * LruCache counts entries by default, so the 201st distinct uid evicts the least recently used
     * one. Replacing the instance drops every cached state at once.
     */
    private void initCache() {
        cache = new LruCache<>(200);
    }

    /**
     * Pairs a batch-follow request with its reply, where result 0 means success. On success, and
     * only if the request was made for the current user, every anchor in the request is cached as
     * followed. BatchAttentionEvent is posted on both success and failure, but nothing is posted
     * if either object has the wrong type.
     */
    private void handleBatchAttentionResult(EntTypeRange req, EntTypeRange rsp) {
        if (req != null && rsp != null) {
            if (req instanceof SubscribeProtocol.BatchQueryAnchorReq) {
                if (rsp instanceof SubscribeProtocol.BookAnchorCheckRsp) {
                    final boolean success = ((SubscribeProtocol.BookAnchorCheckRsp) rsp).result == 0;
                    Logger.info(TAG, "onBatchAttentionUsers->success:" + success);

                    if (success) {
                        long uid = LoginUtil.getCurrentUid();
                        if (uid == ((SubscribeProtocol.BatchQueryAnchorReq) req).uid) {
                            for (Uint32 anchorUid : ((SubscribeProtocol.BatchQueryAnchorReq) req).anchorUidSet) {
                                cache.put(anchorUid.longValue(), true);
                            }
                        }
                    }
                    BatchAttentionEvent event = new BatchAttentionEvent(success, ((SubscribeProtocol.BatchQueryAnchorReq) req).uid);
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    /**
     * Forwards the reply's result code and its status field, which is logged as a size, together
     * with the request uid in a TaskState. The cache is not touched.
     */
    private void handleTwoWayBookNoFriendResult(EntTypeRange req, EntTypeRange rsp) {
        if (req != null && rsp != null) {
            if (req instanceof SubscribeProtocol.AttentionStatusReq) {
                if (rsp instanceof SubscribeProtocol.AttentionStatusRsp) {
                    long uid = ((SubscribeProtocol.AttentionStatusReq) req).uid;
                    SubscribeProtocol.AttentionStatusRsp attentionStatusRsp = (SubscribeProtocol.AttentionStatusRsp) rsp;
                    int result = attentionStatusRsp.result;
                    int size = attentionStatusRsp.status;

                    Logger.info(TAG, "onQueryTwoWayBookNoFriend->result:" + result + ",size:" + size);
                    TaskState notifyEvent = new TaskState(result, uid, size);
                    EventBus.getDefault().post(notifyEvent);
                }
            }
        }
    }

    /**
     * A result of 0 posts a SyncBatch with the reply's user list; any other result posts a failed
     * SyncBatch with a null list, using the same uid taken from the request.
     */
    private void handleNoBookUserListResult(EntTypeRange req, EntTypeRange rsp) {
        if (req != null && rsp != null) {
            if (req instanceof SubscribeProtocol.BookAnchorStatusReq) {
                if (rsp instanceof SubscribeProtocol.BookAnchorListRsp) {

                    final boolean result = ((SubscribeProtocol.BookAnchorListRsp) rsp).result == 0;
                    Logger.info(TAG, "onReceiveNoBookUserList->result:" + result);

                    if (result) {
                        SyncBatch events = new SyncBatch(true, ((SubscribeProtocol.BookAnchorStatusReq) req).uid, ((SubscribeProtocol.BookAnchorListRsp) rsp).userList);
                        EventBus.getDefault().post(events);
                    } else {
                        SyncBatch events = new SyncBatch(false, ((SubscribeProtocol.BookAnchorStatusReq) req).uid, null);
                        EventBus.getDefault().post(events);
                    }
                }
            }
        }
    }

    /**
     * Only a non-empty friend list that belongs to the current user is cached. Each entry's uid
     * string is read under Uint32 key 1 and stored as followed. Empty strings and negative ids are
     * skipped.
     */
    private void cacheBatchSubscribeStates(final SubscribeProtocol.AttentionFriendListRsp rsp) {
        if (rsp != null && (rsp.uid).longValue() == LoginUtil.getCurrentUid() && StringUtils2.sizeOf(rsp.friendList) > 0) {
            final Uint32 uidKey = new Uint32(1);
            for (final Map<Uint32, String> friend : rsp.friendList) {
                String fid = friend.get(uidKey);
                if (!TextUtils.isEmpty(fid)) {
                    Long fidLong = Long.parseLong(fid);
                    if (fidLong >= 0) {
                        cache.put(fidLong, true);
                    }
                }
            }
        }
    }

    /**
     * Returns null for null input. Otherwise it builds one SubscribeInfo per map by reading fields
     * under SubscribeProtocol.ErrorCode keys. Numeric fields that are missing or unparsable become
     * 0, and string fields stay null when absent. isLiving is true only when its value equals
     * CODE_1's int, and isVerified only when its value is 1.
     */
    private List<SubscribeInfo> parseAnchorListItems(List<Map<Uint32, String>> items) {
        if (items == null) {
            return null;
        }

        final List<SubscribeInfo> anchorListItems = new ArrayList<>();
        for (Map<Uint32, String> anchor : items) {
            SubscribeInfo item = new SubscribeInfo();
            item.uid = parseLongSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_1_B));
            item.shenjia = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_2_B));
            item.anchorLevel = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_3));
            item.fanRank = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_4));
            item.intimacyLevel = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_5));
            item.isLiving = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_6)) == SubscribeProtocol.ErrorCode.CODE_1.intValue();
            item.topCid = parseLongSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_7));
            item.subCid = parseLongSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_8));
            item.fansCount = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_9));
            item.name = anchor.get(SubscribeProtocol.ErrorCode.CODE_10);
            item.portraitIndex = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_11));
            item.portraitUrl = anchor.get(SubscribeProtocol.ErrorCode.CODE_12);
            item.anchorAuthV = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_13));
            item.isVerified = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_33)) == 1;
            item.extraTag = anchor.get(SubscribeProtocol.ErrorCode.CODE_25);
            anchorListItems.add(item);
        }

        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "parseAnchorListItem: " + anchorListItems);
        }
        return anchorListItems;
    }

    /**
     * A null list gives an empty map. Any value other than 1 reads as not followed, so {1001→1,
     * 1002→0, 1003→2} becomes {1001→true, 1002→false, 1003→false}. If a lookup throws, for example
     * on a null value, the loop stops and the entries gathered so far are returned.
     */
    private Map<Long, Boolean> parseSubscribeMap(Map<Uint32, Uint32> userList) {
        if (userList == null) {
            return Collections.emptyMap();
        }

        final Map<Long, Boolean> resultMap = new HashMap<>();
        try {
            for (Uint32 key : userList.keySet()) {
                Uint32 value = userList.get(key);
                // 1 已订阅 0 未订阅
                boolean isSubscribed = value.intValue() == 1;
                resultMap.put(key.longValue(), isSubscribed);
            }
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
        return resultMap;
    }

    /**
     * Same shape as parseAnchorListItems: null input gives null, and otherwise there is one
     * AttentionFriendInfo per map. isFlagged is true only when its value equals CODE_1's int.
     */
    private List<AttentionFriendInfo> parseFriendListItems(List<Map<Uint32, String>> items) {
        if (items == null) {
            return null;
        }

        final List<AttentionFriendInfo> resultItems = new ArrayList<>();
        for (Map<Uint32, String> anchor : items) {
            AttentionFriendInfo item = new AttentionFriendInfo();
            item.uid = parseLongSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_1));
            item.name = anchor.get(SubscribeProtocol.ErrorCode.CODE_2);
            item.portraitUrl = anchor.get(SubscribeProtocol.ErrorCode.CODE_4);
            item.portraitIndex = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_3));
            item.isFlagged = parseIntSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_6)) == SubscribeProtocol.ErrorCode.CODE_1.intValue();
            item.subscribeTime = parseLongSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_7));
            item.updateTime = parseLongSafe(anchor.get(SubscribeProtocol.ErrorCode.CODE_8));
            resultItems.add(item);
        }

        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "parseFriendListItem: " + resultItems);
        }
        return resultItems;
    }

    /**
     * Never throws. Null or empty input returns 0 without logging; "12" returns 12; "abc" and
     * out-of-range "3000000000" both log a warning and return 0.
     */
    private int parseIntSafe(String intStr) {
        int i = 0;
        if (intStr == null || intStr.length() == 0) {
            return i;
        }
        try {
            i = Integer.parseInt(intStr);
        } catch (NumberFormatException ex) {
            Logger.warn(TAG, "parseInt error! str = " + intStr + ", error = ", ex);
        }

        return i;
    }

    /**
     * Long counterpart of parseIntSafe. Null or empty input returns 0, and "3000000000" parses to
     * 3000000000 here, whereas the int version returns 0 for it.
     */
    private long parseLongSafe(String str) {
        long l = 0L;
        if (str == null || str.length() == 0) {
            return l;
        }
        try {
            l = Long.parseLong(str);
        } catch (NumberFormatException ex) {
            Logger.warn(TAG, "parseLong error! str = " + str + ", error = ", ex);
        }

        return l;
    }

    /**
     * A kick-off replaces the cache, so the previous account's follow states are never served to
     * whoever logs in next.
     */
    @BusEvent
    public void onAccountChanged(KickOffEvent event) {
        initCache();
    }

    @Override
    public void batchAttentionUsers(final long uid, List<Uint32> uidSet) {
        final SubscribeProtocol.BatchQueryAnchorReq req = new SubscribeProtocol.BatchQueryAnchorReq();

        req.uid = uid;
        req.anchorUidSet = uidSet;

        sendEntRequest(req);
    }

    @Override
    public void clearCache(long uid) {
        cache.remove(uid);
    }

    @Override
    public SubscribeCore.QueryResult getQuerySubscribeResultHashMap(long uid) {
        Boolean result = cache.get(uid);
        if (result == null) {
            return SubscribeCore.QueryResult.NoCache;
        } else if (result) {
            return SubscribeCore.QueryResult.Subscribe;
        } else {
            return SubscribeCore.QueryResult.NoSubscribe;
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (eventBinder == null) {
            eventBinder = new SubscribeEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    @BusEvent
    public void onLogout(LogoutEvent event) {
        initCache();
    }

    @Override
    public void onProtocolError(EntResponse response) {
        final EntTypeRange rsp = response.getInfo();
        response.getError();
        Uint32 type = rsp.getMinType();
        if (SubscribeProtocol.SubscribeCommandType.CMD_235.equals(type)) {
            BatchAttentionEvent event = new BatchAttentionEvent(false, ((SubscribeProtocol.BatchQueryAnchorReq) rsp).uid);
            EventBus.getDefault().post(event);
        } else if (SubscribeProtocol.SubscribeCommandType.CMD_237.equals(type)) {
            SyncBatch events = new SyncBatch(false, ((SubscribeProtocol.BookAnchorStatusReq) rsp).uid, null);
            EventBus.getDefault().post(events);
        } else if (SubscribeProtocol.SubscribeCommandType.CMD_207.equals(type)) {
            // Posts a failed SubscribeResultEvent carrying a fixed user-facing message.
            SubscribeResultEvent event = new SubscribeResultEvent(((SubscribeProtocol.BookAnchorReq) rsp).anchorId.longValue(), false, "关注超时，请稍后重试");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onProtocolSuccess(EntInfoPair info) {
        EntTypeRange rsp = info.getInfo();
        final EntRequest req = info.getV2Info();
        Uint32 type = rsp.getMinType();
        if (type.equals(SubscribeProtocol.BookAnchorListInfoRsp.minType)) {
            final SubscribeProtocol.BookAnchorListInfoRsp finalRsp = (SubscribeProtocol.BookAnchorListInfoRsp) rsp;
            Logger.info(TAG, "onReceive: BookAnchorListInfoRsp rsp = " + finalRsp);

            // The third argument is true only when endFlag equals TYPE_1.
            SubscriptionBatch subscriptionBatch = new SubscriptionBatch(
                    finalRsp.uid.longValue(),
                    parseAnchorListItems(finalRsp.userList),
                    finalRsp.endFlag.equals(SubscribeProtocol.BookAnchorListInfoRsp.TYPE_1));
            EventBus.getDefault().post(subscriptionBatch);

            // The list is parsed a second time inside the runnable, so the EventBus receiver and
            // SubscribeClient never share one mutable list. The dispatch runs on YYTaskExecutor
            // rather than on this thread.
            YYTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SubscribeClient.dispatchGetSubscribeList(
                            finalRsp.uid.longValue(),
                            parseAnchorListItems(finalRsp.userList),
                            finalRsp.endFlag.equals(SubscribeProtocol.BookAnchorListInfoRsp.TYPE_1));
                }
            });

        } else if (type.equals(SubscribeProtocol.BookAnchorRsp.minType)) {
            final SubscribeProtocol.BookAnchorRsp finalRsp = (SubscribeProtocol.BookAnchorRsp) rsp;
            Logger.info(TAG, "onReceive: BookAnchorRsp rsp = " + finalRsp);
            // Success means the result equals ACTION_0.
            boolean success = finalRsp.result.equals(SubscribeProtocol.BookAnchorRsp.ACTION_0) ? true : false;

            // A successful follow caches true. A failure with a non-empty timeout message builds a
            // SubscribeErrorHandler. Both outcomes then post SubscribeResultEvent and dispatch
            // through SubscribeClient.
            if (finalRsp.action.equals(SubscribeProtocol.BookAnchorReq.ACTION_SUBSCRIBE)) { // 订阅
                if (success) {
                    cache.put(finalRsp.anchorId.longValue(), true);
                } else {
                    String retMsg = finalRsp.getTimeoutMsg();
                    if (!TextUtils.isEmpty(retMsg)) {
                        new SubscribeErrorHandler.Builder(retMsg).build();
                    }
                }
                EventBus.getDefault().post(new SubscribeResultEvent(finalRsp.anchorId.longValue(), success, ""));
                if (null != req) {
                    // EntStateEvent needs the original request, so it is skipped when the pair has
                    // none.
                    EventBus.getDefault().post(new EntStateEvent(finalRsp.anchorId.longValue(), success, req));
                }
                YYTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SubscribeClient.dispatchSubscribeResult(finalRsp.anchorId.longValue(), success, "");
                    }
                });
            } else if (finalRsp.action.equals(SubscribeProtocol.BookAnchorReq.ACTION_UNSUBSCRIBE)) { // 取消订阅
                // A successful unfollow caches false rather than removing the entry, so later
                // lookups answer NoSubscribe without asking the server.
                if (success) {
                    cache.put(finalRsp.anchorId.longValue(), false);
                } else {
                    String retMsg = finalRsp.getTimeoutMsg();
                    if (!TextUtils.isEmpty(retMsg)) {
                        new SubscribeErrorHandler.Builder(retMsg).build();
                    }
                }
                // Because && short-circuits, extendInfo is read only when the result is 1, and it
                // must then be non-null. Only a case-insensitive "OfficialUsers" ATCODE gets the
                // event variant that carries extendInfo.
                if (finalRsp.result.intValue() == 1 && "OfficialUsers".equalsIgnoreCase(finalRsp.extendInfo.get("ATCODE"))) {
                    Map extendInfo = finalRsp.extendInfo;
                    EventBus.getDefault().post(new UnsubscribeResultEvent(finalRsp.anchorId.longValue(), success, extendInfo));
                } else {
                    EventBus.getDefault().post(new UnsubscribeResultEvent(finalRsp.anchorId.longValue(), success));
                }
                YYTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SubscribeClient.dispatchUnSubscribeResult(finalRsp.anchorId.longValue(), success);
                    }
                });
            }
        } else if (type.equals(SubscribeProtocol.BookAnchorRelationRsp.minType)) {
            // The count travels in the reply's anchorId field, as the log line shows, and is
            // posted as the second value of IdPair.
            final SubscribeProtocol.BookAnchorRelationRsp finalRsp = (SubscribeProtocol.BookAnchorRelationRsp) rsp;
            Logger.infof(TAG, "onReceive: onQuerySubscribeNumResult, uid: %d, count: %d", finalRsp.uid.longValue(), finalRsp.anchorId.longValue());
            EventBus.getDefault().post(new IdPair(finalRsp.uid.longValue(), finalRsp.anchorId.longValue()));
            YYTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SubscribeClient.dispatchQuerySubscribeNumResult(finalRsp.uid.longValue(), finalRsp.anchorId.longValue());
                }
            });
        } else if (type.equals(SubscribeProtocol.BookAnchorStateRsp.minType)) {
            // Posts only an OffsetPair. Unlike the neighbouring branches, there is no
            // SubscribeClient dispatch here.
            final SubscribeProtocol.BookAnchorStateRsp finalRsp = (SubscribeProtocol.BookAnchorStateRsp) rsp;
            EventBus.getDefault().post(new OffsetPair(finalRsp.uid.longValue(), finalRsp.anchorId.longValue()));
            Logger.info(TAG, "onReceive: onQueryBookAnchorLivingNumResult= " + finalRsp.anchorId.longValue());
        } else if (type.equals(SubscribeProtocol.AttentionFriendCountRsp.minType)) {
            // Posts the uid and total count as a LongPair and touches no cache.
            final SubscribeProtocol.AttentionFriendCountRsp finalRsp = (SubscribeProtocol.AttentionFriendCountRsp) rsp;
            Logger.infof(TAG, "onReceive: onQueryAttentionFriendNumResult, uid: %d, count: %d", finalRsp.uid.longValue(), finalRsp.total.longValue());
            EventBus.getDefault().post(new LongPair(finalRsp.uid.longValue(), finalRsp.total.longValue()));
        } else if (type.equals(SubscribeProtocol.AttentionFriendListRsp.minType)) {
            // The cache is filled before the snapshot is posted, so receivers that query states on
            // receipt already see these friends as followed.
            final SubscribeProtocol.AttentionFriendListRsp finalRsp = (SubscribeProtocol.AttentionFriendListRsp) rsp;
            Logger.info(TAG, "onReceive: BookAnchorBatchRsp = " + finalRsp);
            cacheBatchSubscribeStates(finalRsp);
            SubscribeSnapshot subscribeSnapshot = new SubscribeSnapshot(
                    finalRsp.uid.longValue(),
                    parseFriendListItems(finalRsp.friendList),
                    finalRsp.offset.intValue(),
                    finalRsp.size.intValue(),
                    finalRsp.endFlag.equals(SubscribeProtocol.AttentionFriendListRsp.TYPE_1));
            EventBus.getDefault().post(subscribeSnapshot);
        } else if (type.equals(SubscribeProtocol.AttentionFriendBatchRsp.minType)) {
            // Posts the same SubscribeStateMapEvent type that queryBookAnchorBatchReq posts from
            // cache, so listeners handle cached and server answers the same way. cacheResults
            // stores the map only when it belongs to the current user.
            final SubscribeProtocol.AttentionFriendBatchRsp finalRsp = (SubscribeProtocol.AttentionFriendBatchRsp) rsp;
            Logger.info(TAG, "onReceive: BookAnchorBatchRsp = " + finalRsp);
            Map<Long, Boolean> resultMap = parseSubscribeMap(finalRsp.userList);
            cacheResults(resultMap, finalRsp.uid.longValue());
            EventBus.getDefault().post(new SubscribeStateMapEvent(finalRsp.uid.longValue(), resultMap));
        } else if (type.equals(SubscribeProtocol.BookAnchorSingleRsp.minType)) {
            final SubscribeProtocol.BookAnchorSingleRsp finalRsp = (SubscribeProtocol.BookAnchorSingleRsp) rsp;
            // The debug check gates the log line, even though it logs at info level.
            if (Logger.isDebugEnabled()) {
                Logger.infof(TAG, "onReceive: onQueryBookAnchorSingleResult, uid: %d, objectId: %d, result: %d", finalRsp.uid.longValue(), finalRsp.objectId.longValue(), finalRsp.result.longValue());
            }
            EventBus.getDefault().post(new ChannelSeq(finalRsp.uid.longValue(), finalRsp.objectId.longValue(), finalRsp.result.intValue()));
        } else if (SubscribeProtocol.SubscribeCommandType.CMD_238.equals(type)) {
            // These handlers receive the original request's protocol object so they can read the
            // uid that the reply lacks.
            handleNoBookUserListResult(req.getEntProtocol(), rsp);
        } else if (SubscribeProtocol.SubscribeCommandType.CMD_236.equals(type)) {
            handleBatchAttentionResult(req.getEntProtocol(), rsp);
        } else if (SubscribeProtocol.SubscribeCommandType.CMD_240.equals(type)) {
            handleTwoWayBookNoFriendResult(req.getEntProtocol(), rsp);
        }
    }

    @Override
    public void queryAttentionFriendListInfoReq(long uid, int pageNo, int pageSize) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, " queryAttentionFriendListInfo: uid = " + uid + ", pageNo = " + pageNo + ", pageSize = " + pageSize);
        }

        if (uid > 0 && pageNo >= 1 && pageSize > 0) {
            SubscribeProtocol.AttentionFriendListReq req = new SubscribeProtocol.AttentionFriendListReq();
            req.uid = new Uint32(uid);
            req.offset = new Uint32((pageNo - 1) * pageSize);
            req.size = new Uint32(pageSize);
            sendEntRequest(req);

            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "queryAttentionFriendListInfoReq: req = " + req);
            }
        }
    }

    @Override
    public void queryAttentionFriendNum(long uid) {
        Logger.infof(TAG, "query attention friend num: %d", uid);
        SubscribeProtocol.BookAnchorCountReq req = new SubscribeProtocol.BookAnchorCountReq();
        req.uid = new Uint32(uid);
        sendEntRequest(req);
    }

    /**
     * 按照批的方式去获取各个uid是否已经关注过
     */
    @Override
    public void queryBookAnchorBatchReq(long uid, List<Long> uidSet) {
        queryBookAnchorBatchReq(uid, uidSet, true);
    }

    @Override
    public synchronized void queryBookAnchorBatchReq(final long uid, List<Long> uidSet, boolean useCache) {
        final Map<Long, Boolean> attentionFriendBatchMap = new HashMap<>();
        boolean sendReq = false;

        if (uid > 0 && uidSet.size() > 0) {
            // 判断本地缓存
            if (cache.size() > 0 && uid == LoginUtil.getCurrentUid()) {
                if (useCache) {
                    for (Long anchorUid : uidSet) {
                        // This local named cache shadows the field, but
                        // getQuerySubscribeResultHashMap still reads the field.
                        SubscribeCore.QueryResult cache = getQuerySubscribeResultHashMap(anchorUid);
                        if (cache == SubscribeCore.QueryResult.NoCache) {
                            attentionFriendBatchMap.clear();
                            sendReq = true;
                            break;
                        }
                        attentionFriendBatchMap.put(anchorUid, cache == SubscribeCore.QueryResult.Subscribe);
                    }
                } else {
                    // These ids are evicted so later lookups miss, and the whole uidSet is sent
                    // to the server for fresh states.
                    for (Long anchorUid : uidSet) {
                        cache.remove(anchorUid);
                    }
                    sendReq = true;
                }
            } else {
                sendReq = true;
            }

            if (sendReq) {
                final SubscribeProtocol.QueryBookAnchorBatchReq req = new SubscribeProtocol.QueryBookAnchorBatchReq();
                req.uid = new Uint32(uid);
                for (int i = 0; i < uidSet.size(); i++) {
                    req.anchorUidSet.add(new Uint32(uidSet.get(i).longValue()));
                }
                // Nothing is returned to the caller; when the request goes through the subject,
                // the answer arrives later as an event.
                getRequestSubject().onNext(req);
                if (Logger.isDebugEnabled()) {
                    Logger.debug(TAG, "queryBookAnchorBatchReq: req = " + req);
                }
            } else {
                Logger.info(TAG, "queryBookAnchorBatchReq: return cache attentionFriendBatchMap " + attentionFriendBatchMap);
                // Fully cached answers are posted synchronously on the caller's thread.
                EventBus.getDefault().post(new SubscribeStateMapEvent(uid, attentionFriendBatchMap));
            }
        } else {
            // A non-positive uid or an empty set reaches this branch. Each id is reported as not
            // followed without a server call. An empty set posts nothing at all.
            Logger.warn(TAG, "queryBookAnchorBatchReq: uid = " + uid + " uidSet = " + uidSet);
            for (Long anchorUid : uidSet) {
                attentionFriendBatchMap.put(anchorUid, false);
                EventBus.getDefault().post(new SubscribeStateMapEvent(uid, attentionFriendBatchMap));
            }
        }
    }

    @Override
    public void queryBookAnchorLivingNumReq(final long uid) {
        final SubscribeProtocol.BookAnchorStateReq req = new SubscribeProtocol.BookAnchorStateReq();

        req.uid = new Uint32(uid);

        Logger.info(TAG, " queryBookAnchorLivingNumReq:" + uid);
        sendEntRequest(req);
    }

    @Override
    public boolean queryBookAnchorLivingTipsShowState() {
        return livingTipsShown;
    }

    @Override
    public void queryBookAnchorSingleReq(long uid, long anchorUid) {
        final SubscribeProtocol.BookAnchorSingleReq req = new SubscribeProtocol.BookAnchorSingleReq();

        req.uid = new Uint32(uid);
        req.objectId = new Uint32(anchorUid);

        sendEntRequest(req);

        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "queryBookAnchorSingleReq: req = " + req);
        }
    }

    @Override
    public void queryBookLivingNumReq(final long uid) {
        final SubscribeProtocol.BookAnchorListReq req = new SubscribeProtocol.BookAnchorListReq();

        req.uid = new Uint32(uid);

        Logger.info(TAG, " queryBookrLivingNumReq:" + uid);

        sendEntRequest(req);
    }

    @Override
    public void queryNoBookFriednsList(long uid) {
        final SubscribeProtocol.BookAnchorStatusReq req = new SubscribeProtocol.BookAnchorStatusReq();

        req.uid = uid;

        sendEntRequest(req);
    }

    @Override
    public void querySubscribe(long anchorUid) {
        if (anchorUid <= 0) {
            return;
        } else if (!LoginUtil.isLogined()) {
            return;
        } else if (LoginUtil.getCurrentUid() <= 0) {
            Logger.error(TAG, "uid is not correct");
            return;
        }

        List<Long> uidList = new ArrayList<>();
        uidList.add(anchorUid);
        queryBookAnchorBatchReq(LoginUtil.getCurrentUid(), uidList);
    }

    @Override
    public Single<Map<Long, Boolean>> querySubscribeAllObservable(List<Long> uidList) {
        final long uid = LoginUtil.isLogined() ? LoginUtil.getCurrentUid() : 0;
        if (uid <= 0) {
            return Observable.fromIterable(uidList).reduce(new LinkedHashMap<>(), (map, anchorUid) -> {
                map.put(anchorUid, false);
                return map;
            });
        }

        final SubscribeProtocol.QueryBookAnchorBatchReq req = new SubscribeProtocol.QueryBookAnchorBatchReq();
        req.uid = new Uint32(uid);
        for (long id : uidList) {
            req.anchorUidSet.add(new Uint32(id));
        }
        return ServiceLocator.getService(EntCoreApi.class).sendAsSingle(SubscribeProtocol.AttentionFriendBatchRsp.class, req)
                .map(resp -> {
                    return parseSubscribeMap(resp.userList);
                }).doOnSuccess(map -> {
                    Logger.info(TAG, "querySubscribeAllObservable:" + map.toString());
                    cacheResults(map, uid);
                    EventBus.getDefault().post(new SubscribeStateMapEvent(uid, map));
                });
    }

    @Override
    public void querySubscribeNum(long anchorUid) {
        final SubscribeProtocol.BookAnchorRelationReq req = new SubscribeProtocol.BookAnchorRelationReq();
        req.uid = new Uint32(anchorUid);
        ServiceLocator.getService(EntCoreApi.class).send(req, new BackoffRetryPolicy());
    }

    @Override
    public Single<Boolean> querySubscribeObservable(long uid) {
        return querySubscribeObservable(uid, true);
    }

    @Override
    public Single<Boolean> querySubscribeObservable(final long uid, boolean cacheMiss) {
        Logger.info(TAG, "querySubscribeObservable");
        if (LoginUtil.isLogined() && cacheMiss) {
            Boolean cache = this.cache.get(uid);
            if (cache != null) {
                Logger.info(TAG, "querySubscribeObservable 从缓存拿数据 " + cache);
                return Single.just(cache);
            }
        }
        return querySubscribeAllObservable(Collections.singletonList(uid))
                .map(map -> {
                    Logger.info(TAG, "querySubscribeObservable 从服务器拿数据" + map.toString());
                    boolean isValid = map.containsKey(uid);
                    if (!isValid) {
                        throw new RuntimeException("网络请求返回结果错误");
                    }
                    return map.get(uid);
                });
    }

    @Override
    public Boolean querySubscribeObservableUseCache(long uid) {
        Boolean result = cache.get(uid);
        if (LoginUtil.isLogined() && result != null) {
            Logger.info(TAG, "querySubscribeObservableUseCache 从缓存拿数据 " + result);
            return result;
        }
        return false;
    }

    @Override
    public void queryTwoWayBookNoFriend(long uid) {
        final SubscribeProtocol.AttentionStatusReq req = new SubscribeProtocol.AttentionStatusReq();

        req.uid = uid;

        sendEntRequest(req);
    }

    @Override
    public void requestSubscribeList(long uid, int pageNo, int pageSize) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "requestSubscribeList: uid = " + uid + ", pageNo = " + pageNo + ", pageSize = " + pageSize);
        }

        if (uid > 0 && pageNo >= 1 && pageSize > 0) {
            SubscribeProtocol.BookAnchorListInfoReq req = new SubscribeProtocol.BookAnchorListInfoReq();
            req.uid = new Uint32(uid);
            req.offset = new Uint32((pageNo - 1) * pageSize);
            req.size = new Uint32(pageSize);
            ServiceLocator.getService(EntCoreApi.class).send(req, new BackoffRetryPolicy());

            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "requestSubscribeList: req = " + req);
            }
        }
    }

    @Override
    public void subscribe(long anchorUid) {
        subscribeWithContext(anchorUid);
    }

    @Override
    public Completable subscribeObservable(long uid) {
        return subscribeSingle(uid).flatMapCompletable(rsp -> {
            Logger.info(TAG, "subscribeObservable: " + rsp);
            return Completable.complete();
        });
    }

    @Override
    public Single<SubscribeProtocol.BookAnchorRsp> subscribeSingle(final long uid) {
        long userId = LoginUtil.isLogined() ? LoginUtil.getCurrentUid() : 0;
        if (userId <= 0) {
            return Single.error(new RuntimeException("需要先登陆才能关注"));
        }
        if (uid <= 0) {
            return Single.error(new RuntimeException("关注的uid " + uid + "不合法"));
        }
        final SubscribeProtocol.BookAnchorReq req = new SubscribeProtocol.BookAnchorReq();
        req.action = SubscribeProtocol.BookAnchorReq.ACTION_SUBSCRIBE;
        req.anchorId = new Uint32(uid);
        Single<SubscribeProtocol.BookAnchorRsp> single = ServiceLocator.getService(EntCoreApi.class).sendAsSingle(SubscribeProtocol.BookAnchorRsp.class, req);
        // observeOn comes before doOnSuccess, so the error handler, SubscribeClient and EventBus
        // calls all run on the Android main thread.
        return single.observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(rsp -> {
                    Logger.info(TAG, "subscribeSingle: " + rsp);
                    if (!rsp.isSuccess()) {
                        String msg = rsp.getTimeoutMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            new SubscribeErrorHandler.Builder(msg).build();
                        }
                        EventBus.getDefault().post(new SubscribeResultEvent(uid, false, ""));
                    } else {
                        cache.put(uid, true);
                        SubscribeClient.dispatchSubscribeResult(uid, true, "");
                        EventBus.getDefault().post(new SubscribeResultEvent(uid, true, ""));
                    }
                }).doOnError(throwable -> {
                    SubscribeClient.dispatchSubscribeResult(uid, false, "");
                    EventBus.getDefault().post(new SubscribeResultEvent(uid, false, ""));
                });
    }

    @Override
    public void subscribeUid(long anchorUid) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, " == send subscribeUid = " + LoginUtil.getCurrentUid());
        }

        final SubscribeProtocol.BookAnchorReq req = new SubscribeProtocol.BookAnchorReq();

        req.action = SubscribeProtocol.BookAnchorReq.ACTION_SUBSCRIBE;
        req.anchorId = new Uint32(anchorUid);
        req.extendInfo.put("type", "1");
        try {
            req.extendInfo.put("device_imei", DeviceInfoUtil.getImei(getContext()));
            req.extendInfo.put("device_mac", NetworkInfoUtil.getMacAddress(getContext()));
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        sendEntRequest(req);

        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "subscribeUid, subscribeUid: req = " + req);
        }
    }

    @Override
    public String subscribeWithContext(long anchorUid) {
        if (anchorUid <= 0) {
            return "";
        }

        Logger.info(TAG, "subscribe: anchorUid = " + anchorUid);

        final SubscribeProtocol.BookAnchorReq req = new SubscribeProtocol.BookAnchorReq();

        req.action = SubscribeProtocol.BookAnchorReq.ACTION_SUBSCRIBE;
        req.anchorId = new Uint32(anchorUid);

        return sendEntRequest(req);
    }

    @Override
    public void unSubscribe(long anchorUid) {
        if (anchorUid <= 0) {
            return;
        }

        Logger.info(TAG, "unSubscribe: anchorUid = " + anchorUid);

        final SubscribeProtocol.BookAnchorReq req = new SubscribeProtocol.BookAnchorReq();

        req.action = SubscribeProtocol.BookAnchorReq.ACTION_UNSUBSCRIBE;
        req.anchorId = new Uint32(anchorUid);
        sendEntRequest(req);
    }

    @Override
    public Completable unSubscribeObservable(long uid) {
        return unSubscribeSingle(uid).flatMapCompletable(rsp -> {
            Logger.info(TAG, "unSubscribeObservable: " + rsp);
            if (!rsp.isSuccess()) {
                String msg = rsp.getTimeoutMsg();
                if (!TextUtils.isEmpty(msg)) {
                    new SubscribeErrorHandler.Builder(msg).build();
                }
            }
            return Completable.complete();
        });
    }

    @Override
    public Single<SubscribeProtocol.BookAnchorRsp> unSubscribeSingle(final long uid) {
        long userId = LoginUtil.isLogined() ? LoginUtil.getCurrentUid() : 0;
        if (userId <= 0) {
            return Single.error(new RuntimeException("需要先登陆才能关注"));
        }
        if (uid <= 0) {
            return Single.error(new RuntimeException("取消关注的uid " + uid + "不合法"));
        }
        final SubscribeProtocol.BookAnchorReq req = new SubscribeProtocol.BookAnchorReq();
        req.action = SubscribeProtocol.BookAnchorReq.ACTION_UNSUBSCRIBE;
        req.anchorId = new Uint32(uid);
        Single<SubscribeProtocol.BookAnchorRsp> single = ServiceLocator.getService(EntCoreApi.class).sendAsSingle(SubscribeProtocol.BookAnchorRsp.class, req);
        return single.doOnSuccess(rsp -> {
            if (rsp.result.intValue() != 0) {
                EventBus.getDefault().post(new UnsubscribeResultEvent(uid, false, rsp.extendInfo));
            } else {
                cache.put(uid, false);
                EventBus.getDefault().post(new UnsubscribeResultEvent(uid, true, rsp.extendInfo));
            }
        }).doOnError(throwable -> {
            EventBus.getDefault().post(new UnsubscribeResultEvent(uid, false));
        });
    }

    /**
     * 设置为true表示已经显示过了
     */
    @Override
    public void updateBookAnchorLivingTipsShowState(boolean shown) {
        livingTipsShown = shown;
    }
}
