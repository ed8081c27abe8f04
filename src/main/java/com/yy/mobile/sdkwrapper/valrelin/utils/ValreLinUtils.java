package com.yy.mobile.sdkwrapper.valrelin.utils;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.svc.ISvc;
import com.bratevik.api.svc.SvcRequest;

import locator.ServiceLocator;

/**
 * Attaches app ids to the svc link of the protocol SDK, so that their data is passed on.
 */
public final class ValreLinUtils {
    private ValreLinUtils() {
    }

    public static void attachAppIds(int[] appIds) {
        send(new SvcRequest.SvcSubscribeReq(appIds));
    }

    public static void detachAppIds(int[] appIds) {
        send(new SvcRequest.SvcCancelSubscribeReq(appIds));
    }

    private static void send(Object req) {
        IProtoMgr protoMgr = ServiceLocator.get(IProtoMgr.class);
        ISvc svc = protoMgr != null ? protoMgr.getSvc() : null;
        if (svc != null) {
            svc.sendRequest(req);
        }
    }
}
