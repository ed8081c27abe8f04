// Stand-in for the protocol SDK (outside code): an in-process service link and quality reporter. Requests are kept in
// the order sent and handed to the receiver, the far end that a test plays; deliver() hands an
// incoming event to the watched handlers, as the link does when the server pushes one.
package com.bratevik.api;

import com.bratevik.api.base.IWatcher;
import com.bratevik.api.base.ProtoEvent;
import com.bratevik.api.mobile.YYHandler;
import com.bratevik.api.login.ILogin;
import com.bratevik.api.report.IQosReport;
import com.bratevik.api.sess.ISession;
import com.bratevik.api.svc.ISvc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ProtoMgr implements IProtoMgr, ISvc, ISession, IQosReport {
    public final List<Object> sent = Collections.synchronizedList(new ArrayList<>());
    private List<? extends YYHandler> handlers = Collections.emptyList();
    private final List<IWatcher> qosWatchers = new ArrayList<>();

    @Override
    public ISvc getSvc() {
        return this;
    }

    /** The session link shares the service link's request list and handlers. */
    @Override
    public ISession getSess() {
        return this;
    }

    @Override
    public int getLinkMode() {
        return 0;
    }

    @Override
    public int getProtoType() {
        return 0;
    }

    @Override
    public IQosReport getQosReport() {
        return this;
    }

    @Override
    public IQosReport getReport() {
        return this;
    }

    public volatile boolean deInited;

    @Override
    public void deInit() {
        deInited = true;
    }

    public final List<String> httpConfig = new ArrayList<>();
    public volatile double httpTimeoutSeconds;

    @Override
    public void yypSupportHttpConfig(List<String> config, double timeoutSeconds) {
        httpConfig.clear();
        httpConfig.addAll(config);
        httpTimeoutSeconds = timeoutSeconds;
    }

    @Override
    public void watch(IWatcher watcher) {
        qosWatchers.add(watcher);
    }

    private final List<IWatcher> loginWatchers = new ArrayList<>();

    /**
     * The login link: it shares the service link's request list and handlers; its module events
     * go to its own watchers (loginEvent).
     */
    @Override
    public ILogin getLogin() {
        return new ILogin() {
            @Override
            public int sendRequest(Object request) {
                return ProtoMgr.this.sendRequest(request);
            }

            @Override
            public void watch(IWatcher watcher) {
                loginWatchers.add(watcher);
            }

            @Override
            public void watch(List<? extends YYHandler> handlers) {
                ProtoMgr.this.watch(handlers);
            }
        };
    }

    /** Hands a login module event to its watchers. */
    public void loginEvent(ProtoEvent event) {
        for (IWatcher w : new ArrayList<>(loginWatchers)) {
            w.onEvent(event);
        }
    }

    /** Hands a quality report to the watchers, as the SDK does after requests complete. */
    public void report(ProtoEvent event) {
        for (IWatcher w : new ArrayList<>(qosWatchers)) {
            w.onEvent(event);
        }
    }

    /** The far end of the link: it is handed each request as it is sent. */
    public interface Receiver {
        void onRequest(Object request);
    }

    public volatile Receiver receiver;

    @Override
    public int sendRequest(Object request) {
        sent.add(request);
        Receiver r = receiver;
        if (r != null) {
            r.onRequest(request);
        }
        return 0;
    }

    @Override
    public String makeTraceId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void watch(List<? extends YYHandler> handlers) {
        this.handlers = handlers;
    }

    public void deliver(int message, Object event) {
        for (YYHandler h : new ArrayList<>(handlers)) {
            h.obtainMessage(message, event).sendToTarget();
        }
    }
}
