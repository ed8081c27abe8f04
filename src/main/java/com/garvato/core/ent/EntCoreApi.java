/*
 * Declares the request and broadcast API for EntTypeRange protocol messages, implemented by the
 * class named in the annotation. Broadcasts arrive as a Flowable for each message class. Requests
 * go out through send, which returns a String, or through the sendAsFlowable and sendAsSingle
 * overloads, which take the expected response class, an optional EntRetryPolicy and optional
 * extension headers keyed by Uint16.
 */
package com.garvato.core.ent;

import com.yy.mobile.EventBus;
import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.yyprotocol.core.Uint16;
import base.EntTypeRange;
import com.yy.core.yyp.base.IEntClient;
import com.garvato.core.ent.coroutine.EntCoroutineApi;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

@ImplementationInfo(implClassName = "EntCoreImpl",
		pluginName = "ycloud")
public interface EntCoreApi extends EntCoroutineApi {

    EventBus getEntBus();

    <T extends EntTypeRange> Flowable<T> registerBroadcast(Class<T> clazz);

    @Deprecated
    String send(EntTypeRange request);

    @Deprecated
    String send(EntTypeRange request, EntRetryPolicy retryPolicy);

    @Deprecated
    String send(EntTypeRange request, EntRetryPolicy retryPolicy, Map<Uint16, String> entExtendHeader);

    /**
     * Returns extension headers for the given pts in the Uint16-keyed form that the send overloads
     * accept.
     */
    Map<Uint16, String> getPtsExtendHeader(long pts);

    /**
     * Takes a String, the same type the deprecated send overloads return.
     */
    void cancel(String reqId);

    void removePtsProtocol(long svc, int pts, int cid);

    IEntClient.SvcConnectState getSvcConnectState();

    <T extends EntTypeRange> Flowable<T> sendAsFlowable(Class<T> clazz, EntTypeRange request);

    <T extends EntTypeRange> Flowable<T> sendAsFlowable(Class<T> clazz, EntTypeRange request, EntRetryPolicy retryPolicy);

    <T extends EntTypeRange> Flowable<T> sendAsFlowable(Class<T> clazz, EntTypeRange request, EntRetryPolicy retryPolicy,
                                                        Map<Uint16, String> entExtendHeader);

    <T extends EntTypeRange, R> Flowable<R> sendAsFlowable(Class<T> clazz, EntTypeRange request, EntRetryPolicy retryPolicy,
                                                        Map<Uint16, String> entExtendHeader, Function<T, R> mapper);

    /**
     * Accepts several response classes, so the stream is typed only as EntTypeRange and callers
     * must check the class of each item.
     */
    Flowable<EntTypeRange> sendAsFlowable(List<Class<? extends EntTypeRange>> clazzs, EntTypeRange request,
                                          EntRetryPolicy retryPolicy,
                                          Map<Uint16, String> entExtendHeader);

    <T extends EntTypeRange> Single<T> sendAsSingle(Class<T> clazz, EntTypeRange request);

    <T extends EntTypeRange> Single<T> sendAsSingle(Class<T> clazz, EntTypeRange request, EntRetryPolicy retryPolicy);
}
