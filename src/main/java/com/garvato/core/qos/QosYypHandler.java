/*
 * Reports the outcome of each request it is handed, with one metric per request and a failure
 * record for each timeout. handleMessage reads success or timeout from msg.what and passes the
 * EntRequest on. reportResult builds a "max/min" uri, skips whitelisted uris, attaches the trace
 * id, submits the metric, and then has addRecord store a record if the request timed out.
 * addToWhiteList, clear and getPendingReports work on the same two lists that message handling
 * reads and appends to.
 */
package com.garvato.core.qos;

import qosdata.QosRecord;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.baseapi.model.store.LoginStoreState;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.ent.v2.EntRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class QosYypHandler extends Handler {
    /**
     * Entries have the form "moduleId/cmdId" and are compared by exact string equality against the
     * uri built for each request.
     */
    private List<String> whiteList = new ArrayList();
    private List<QosRecord> pendingReports = new ArrayList();

    QosYypHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        boolean isFailed;
        // what == 1: response received, what == 2: request timed out
        switch (msg.what) {
            case 1:
                isFailed = false;
                break;
            case 2:
                isFailed = true;
                break;
            default:
                // Any other what value is ignored, and nothing is reported or stored.
                return;
        }
        reportResult((EntRequest) msg.obj, isFailed);
    }

    private void reportResult(EntRequest request, boolean isTimeout) {
        int maxType = request.getEntProtocol().getMaxType().intValue();
        int minType = request.getEntProtocol().getMinType().intValue();
        long costTime = request.getTimeout() - request.getStartTime();
        // For example, max type 3 and min type 7 give the uri "3/7".
        String uri = maxType + "/" + minType;
        // A whitelisted uri is neither sent as a metric nor stored as a record.
        if (this.whiteList.contains(uri)) {
            Logger.debug("QosYypHandler", "in whiteList, skip: %s", uri);
            return;
        }
        Map<String, String> ext = new HashMap();
        // The trace id is added only when the packet has a head, so ext can be sent empty.
        if (request.getMobPacket().head != null) {
            ext.put("traceId", request.getMobPacket().head.getTraceId());
        }
        reportMetrics(uri, costTime, isTimeout ? "-1" : "0", ext);
        if (isTimeout) {
            addRecord(uri);
        }
    }

    private void addRecord(String uri) {
        QosRecord record = new QosRecord();
        record.date = QosManager.DATE_FORMAT.format(new Date());
        LoginStoreState loginState = LoginStore.instance.getState();
        record.uid = loginState != null ? loginState.getUid() : 0;
        record.eventId = 50026;
        record.uri = uri;
        // The access point address comes from the manager's current service address, not from the
        // request itself.
        record.apIp = QosManager.getInstance().getServiceApIp();
        record.ext1 = "-";
        record.ext2 = "-";
        record.costTime = -1;
        record.ext3 = "-";
        this.pendingReports.add(record);
    }

    private void reportMetrics(String uri, long respTime, String statusCode, Map<String, String> ext) {
        Logger.info("QosYypHandler", "reportMetrics YYP,uri=%s,respTime=%d,statusCode=%s", uri, Long.valueOf(respTime), statusCode);
        WellatoSDK.__s().__a0(50026, uri, respTime, statusCode, ext);
    }

    public void addToWhiteList(String moduleId, String cmdId) {
        String uri = moduleId + "/" + cmdId;
        // Duplicate pairs are ignored, so each uri appears in the list at most once.
        if (!this.whiteList.contains(uri)) {
            this.whiteList.add(uri);
        }
    }

    public void clear() {
        this.pendingReports.clear();
    }

    public List<QosRecord> getPendingReports() {
        return this.pendingReports;
    }
}
