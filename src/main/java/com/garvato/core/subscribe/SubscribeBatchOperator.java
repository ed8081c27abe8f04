/*
 * Batches live-state query requests: each request from upstream goes into a buffer, and when a
 * timer fires, everything buffered goes downstream as one merged request on the Android main
 * thread. The first item after an idle period starts the timer, and later items join that same
 * window. Completion, error or disposal cancels the timer. The buffer, timer and upstream handle
 * are fields of the operator, not of the observer that apply returns, so every observer it creates
 * shares them. A delay of zero or less turns batching off and passes each request straight
 * through.
 */
package com.garvato.core.subscribe;

import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.yyprotocol.core.Uint32;

import io.reactivex.Flowable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tv.athena.util.ObjectEqualityUtils;

/**
 * <p> 批量合并查询直播状态请求 </p>
 */
public class SubscribeBatchOperator implements ObservableOperator<SubscribeProtocol.QueryBookAnchorBatchReq, SubscribeProtocol.QueryBookAnchorBatchReq> {
    /**
     * Filled by onItem on the upstream thread and copied, then cleared, by the timer callback on
     * the main thread.
     */
    private ArrayList<SubscribeProtocol.QueryBookAnchorBatchReq> pendingItems = new ArrayList();
    /**
     * Length of each batching window. A value of zero or less means no buffering.
     */
    private long delayDuration;
    private TimeUnit delayUnit;
    /**
     * Set in onSubscribe. Every emission checks it so nothing is sent downstream after disposal.
     */
    private Disposable upstreamDisposable;
    /**
     * The timer for the current window. A new one starts only when this is null or disposed, so
     * items that arrive while it runs are merged into the same batch.
     */
    private Disposable flushDisposable;

    public SubscribeBatchOperator(long delayDuration, TimeUnit delayUnit, HasCacheChecker checker) {
        this.delayDuration = delayDuration;
        this.delayUnit = delayUnit;
        this.cacheChecker = checker;
    }


    private HasCacheChecker cacheChecker;


    /**
     * Reports whether a uid already has a cached result. It is supplied through the constructor.
     */
    interface HasCacheChecker {
        boolean hasCache(Long uid);
    }

    /**
     * Returns false before onSubscribe has run, because the handle is still null.
     */
    private boolean isUpstreamDisposed() {
        return upstreamDisposable != null
                && upstreamDisposable.isDisposed();
    }

    /**
     * Runs one timer tick off the main thread and delivers its completion on the main thread. The
     * merge happens in doOnComplete. For example, with a 500 ms delay, requests for anchors {1,2}
     * and {2,3} that arrive within the window go downstream as one request for {1,2,3}.
     */
    private void scheduleFlush(final Observer<? super SubscribeProtocol.QueryBookAnchorBatchReq> downstream) {
        flushDisposable = Flowable.timer(delayDuration, delayUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        if (isUpstreamDisposed()) return;

                        if (ObjectEqualityUtils.size(pendingItems) > 0) {
                            // The buffer is copied before it is cleared, so the merge works on a
                            // fixed list. Items added after this point start a new window.
                            List<SubscribeProtocol.QueryBookAnchorBatchReq> snapshot = new ArrayList(pendingItems);
                            pendingItems.clear();
                            downstream.onNext(mergeItems(snapshot));
                        }
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long atick) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Timer errors reach downstream only while upstream is still live.
                        if (isUpstreamDisposed()) return;
                        downstream.onError(throwable);
                    }
                });

    }

    /**
     * Needs a non-empty list, because it reads the owner uid from the first item. The flush path
     * guarantees this by checking the size first. Anchor uids pass through a HashSet, which
     * removes duplicates but does not keep arrival order.
     */
    private SubscribeProtocol.QueryBookAnchorBatchReq mergeItems(List<SubscribeProtocol.QueryBookAnchorBatchReq> items) {
        SubscribeProtocol.QueryBookAnchorBatchReq request = new SubscribeProtocol.QueryBookAnchorBatchReq();
        request.uid = items.get(0).uid;

        Set<Uint32> anchorSets = new HashSet<>();
        Map<String, String> extendInfoMap = new HashMap<>();

        for (SubscribeProtocol.QueryBookAnchorBatchReq item : items) {
            anchorSets.addAll(item.anchorUidSet);
            // When two requests carry the same key, the later request's value wins.
            extendInfoMap.putAll(item.extendInfo);
        }

        request.anchorUidSet = new ArrayList<Uint32>(anchorSets);
        request.extendInfo = extendInfoMap;
        return request;
    }


    @Override
    public Observer<? super SubscribeProtocol.QueryBookAnchorBatchReq> apply(final Observer<? super SubscribeProtocol.QueryBookAnchorBatchReq> downstream) throws Exception {

        return new Observer<SubscribeProtocol.QueryBookAnchorBatchReq>() {
            private void onItem(SubscribeProtocol.QueryBookAnchorBatchReq item) {
                if (isUpstreamDisposed())  return;

                // With batching off, the request goes downstream unchanged and at once.
                if(delayDuration <= 0) {
                    downstream.onNext(item);
                } else {
                    pendingItems.add(item);
                    if (flushDisposable == null || flushDisposable.isDisposed()) {
                        //  从onError和onCompleted中唤醒onFlush的来源，通过downstream.onNext()/onError()的需要判断一下
                        // 上游是否dispose，如果已经dispose许没必要继续发射数据
                        scheduleFlush(downstream);
                    }
                }

            }
            @Override
            public void onSubscribe(final Disposable d) {
                upstreamDisposable = d;
                // Downstream gets a wrapper handle, so that disposing it also cancels a pending
                // timer. isDisposed reflects only the upstream handle.
                downstream.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        d.dispose();
                        ErrorConsumer.dispose(flushDisposable);
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(SubscribeProtocol.QueryBookAnchorBatchReq value) {
                onItem(value);
            }

            @Override
            public void onError(Throwable e) {
                // Cancelling the timer here means requests still in the buffer are dropped, not
                // flushed. onComplete below does the same.
                ErrorConsumer.dispose(flushDisposable);

                if (isUpstreamDisposed()) {
                    return;
                }

                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                ErrorConsumer.dispose(flushDisposable);

                if (isUpstreamDisposed()) {
                    return;
                }

                downstream.onComplete();
            }
        };
    }
}
