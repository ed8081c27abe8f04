package com.yy.mobile.sdkwrapper.valrelin.utils;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.svc.ISvc;
import com.bratevik.api.svc.SvcRequest;

import locator.ServiceLocator;

/**
 * Sends app data over the svc link of the protocol SDK.
 */
public final class SvcSendUtils {
    private SvcSendUtils() {
    }

    /**
     * Returns the link's result for the request, 0 when queued, or -1 when there is no link.
     */
    public static int sendPacket(byte[] data, int appId, long sid, long ssid, byte[] extend, int flag,
                                 byte[] desc, byte[] traceId) {
        IProtoMgr protoMgr = ServiceLocator.get(IProtoMgr.class);
        ISvc svc = protoMgr != null ? protoMgr.getSvc() : null;
        if (svc == null) {
            return -1;
        }
        SvcRequest.SvcDataReq req = new SvcRequest.SvcDataReq(appId, sid, ssid, data);
        req.mTraceId = traceId;
        return svc.sendRequest(req);
    }
}
