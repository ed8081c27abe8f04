/*
 * Communication core contract: it exposes the event bus, turns server broadcasts into typed
 * Flowable streams, takes inbound service data, and sends requests. A request is sent either as a
 * Flowable of typed responses or as a call that returns a state token, which cancel later takes.
 * Optional retry policies and extended header maps tune each send.
 */
package com.garvato.core.ent.v2;

import androidx.annotation.WorkerThread;

import base.EntTypeRange;

import com.yy.mobile.EventBus;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.ent.EntRetryPolicy;
import com.garvato.core.ent.coroutine.EntCoroutineApi;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 通信core
 */
public interface EntCore extends EntCoroutineApi {

	EventBus getEntBus();

	void release();

	/**
	 * Gives the extended header entries kept under the given key, in the same Uint16-keyed form
	 * that send takes as extendKeys.
	 */
	Map<Uint16, String> getPtsExtendHeader(long key);

	<T extends EntTypeRange> Flowable<T> registerBroadcast(final Class<T> classType);

	/**
	 * Inbound path for raw service data, with the header and body as separate byte arrays; it must
	 * run on a worker thread.
	 */
	@WorkerThread
	void onSvcDataNotify(int svcType, byte[] head, byte[] body);

	/**
	 * Drops the protocol registered for this key, sub-service type and sub-command.
	 */
	void removePtsProtocol(final long ptsKey, final int subSvcType, final int subCmd);

	void cancel(final String stateToken);

	//region send<T>
	//region sendAsFlowable<T: EntTypeRange>(responseClass, req)
	<T extends EntTypeRange> Flowable<T> sendAsFlowable(final Class<T> responseClass, final EntTypeRange req);

	<T extends EntTypeRange> Flowable<T> sendAsFlowable(final Class<T> responseClass, final EntTypeRange req, final EntRetryPolicy entRetryPolicy);

	<T extends EntTypeRange> Flowable<T> sendAsFlowable(final Class<T> responseClass,
														final EntTypeRange req,
														final EntRetryPolicy entRetryPolicy,
														final Map<Uint16, String> extendKeys);

	/**
	 * Variant that waits on several response classes at once and emits them as plain EntTypeRange
	 * values.
	 */
	Flowable<EntTypeRange> sendAsFlowable(List<Class<? extends EntTypeRange>> responseClasses, EntTypeRange reqs, final EntRetryPolicy entRetryPolicy, final Map<Uint16, String> extendKeys);
	//endregion

	//endregion

	//region send

	/**
	 * 发送请求，通过stateToken标识本次请求
	 *
	 * @see cancel(String)
	 */
	String send(EntTypeRange req);

	/**
	 * 带重试机制的请求
	 *
	 * @param req 请求proto对象(requestClass)
	 * @see cancel(String)
	 */
	String send(EntTypeRange req, EntRetryPolicy entRetryPolicy);

	/**
	 * Adds extendKeys to the request, in the same form as getPtsExtendHeader returns them.
	 */
	String send(EntTypeRange req, EntRetryPolicy entRetryPolicy, final Map<Uint16, String> extendKeys);

	//endregion


}
