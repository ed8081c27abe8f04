/*
 * Contract for the 2.0 request core: requests are sent with optional SendOptions and a
 * Uint16-keyed property map, and each send returns a String. Requests can also be sent as reactive
 * Flowable streams, pending ones cancelled by request id, and the service connection state
 * queried.
 */
package com.yy.core.yyp.base;

import com.yy.mobile.sdkwrapper.servicespi.DataReceiveListener;
import com.yy.mobile.yyprotocol.core.Uint16;

import io.reactivex.Flowable;

import java.util.Map;

import td.ServiceComponent;

/**
 * 2.0版本的entcore
 */
public interface EntCoreV2 extends ServiceComponent, DataReceiveListener {
	public void cancel(String requestId);

	public void release();

	public String send(EntRequest req);

	public String send(EntRequest req, SendOptions options);

	public String send(EntRequest req, SendOptions options, Map<Uint16, String> inProp);

	/**
	 * The Class argument fixes the element type T of the returned Flowable, which must be an
	 * EntRequest subtype.
	 */
	public <T extends EntRequest> Flowable<T> sendAsFlowable(final Class<T> t, final EntRequest req);

	public <T extends EntRequest> Flowable<T> sendAsFlowable(final Class<T> t, final EntRequest req, final SendOptions options);

	public <T extends EntRequest> Flowable<T> sendAsFlowable(final Class<T> t, final EntRequest req, final SendOptions options, final Map<Uint16, String> inProp);
	
	public IEntClient.SvcConnectState getSvcConnectState();
}
