/*
 * Base for protocol API implementations. Every send method logs its arguments, looks up
 * EntCoreService through CoreManagerBase, asks it for the client bound to a ServerType and hands
 * that client the request. The shorter overloads fill in MobileServers.DEFAULT_SERVER, a new
 * RetryPolicy or null control headers, then delegate to send2, send3 or sendAsFlowable2. When the
 * service is not registered, the string forms return an empty string and the Flowable forms return
 * null.
 */
package com.yy.core.base;

import entcore.RequestOptions2;
import entcore.EntCoreService;
import entcore.Protocol;
import entcore.ServerType;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.yyp.MobileServers;
import com.yy.core.yyp.retry.RetryPolicy;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.CoreManagerBase;

import io.reactivex.Flowable;

import java.util.Map;

public abstract class BaseApiImpl {
    /**
     * Same as send2 with the default server and the caller's options.
     */
    protected String send4(Protocol request, RequestOptions2 options) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"send",request,options});
        return this.send2(request, MobileServers.DEFAULT_SERVER, options);
    }

    protected String send3(Protocol request, ServerType serverType) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"send",request,serverType});
        EntCoreService service = CoreManagerBase.getService(EntCoreService.class);
        if (service != null) {
            return service.getEntCoreV2ByApp(serverType).send(request);
        }
        // With no EntCoreService registered, nothing is sent and an empty string is returned
        // instead of a reply.
        return "";
    }

    protected String send2(Protocol request, ServerType serverType, RequestOptions2 options) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"send",request,serverType,options});
        EntCoreService service = CoreManagerBase.getService(EntCoreService.class);
        if (service != null) {
            return service.getEntCoreV2ByApp(serverType).send(request, options);
        }
        return "";
    }

    /**
     * Routes through send3 on the default server and discards the returned string, so the caller
     * gets no reply and no sign of whether the service existed.
     */
    protected void sendOneway(Protocol request) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"send",request});
        this.send3(request, MobileServers.DEFAULT_SERVER);
    }

    protected <T extends Protocol> Flowable<T> sendAsFlowable5(Class<T> responseClass, Protocol request) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"sendAsFlowable",responseClass,request});
        // RetryPolicy is accepted where RequestOptions2 is expected, so it is a RequestOptions2
        // subtype; a fresh instance is created per call, and no state is shared between requests.
        return this.sendAsFlowable3(responseClass, request, MobileServers.DEFAULT_SERVER, new RetryPolicy());
    }

    protected <T extends Protocol> Flowable<T> sendAsFlowable4(Class<T> responseClass, Protocol request, ServerType serverType) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"sendAsFlowable",responseClass,request,serverType});
        return this.sendAsFlowable3(responseClass, request, serverType, new RetryPolicy());
    }

    protected <T extends Protocol> Flowable<T> sendAsFlowable3(Class<T> responseClass, Protocol request, ServerType serverType, RequestOptions2 policy) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"sendAsFlowable",responseClass,request,serverType,policy});
        // A null control-header map is passed on when the caller supplies none.
        return this.sendAsFlowable2(responseClass, request, serverType, policy, null);
    }

    protected <T extends Protocol> Flowable<T> sendAsFlowable2(Class<T> responseClass, Protocol request, ServerType serverType, RequestOptions2 policy, Map<Uint16, String> controlHeaders) {
        LogInjectManager.info("Inject_BaseApiImpl", new Object[]{"sendAsFlowable",responseClass,request,serverType,policy,controlHeaders});
        EntCoreService service = CoreManagerBase.getService(EntCoreService.class);
        if (service != null) {
            return service.getEntCoreV2ByApp(serverType).sendAsFlowable(responseClass, request, policy, controlHeaders);
        }
        // Returns null rather than an empty Flowable when the service is missing, so callers must
        // null-check before subscribing or they get a NullPointerException.
        return null;
    }
}
