/*
 * Sends one metric for each report unit carried by a message, and keeps a failure record for every
 * unit that timed out. handleMessage converts msg.obj through the bridge, reportSignal picks the
 * status and formats the uri, reportMetrics logs and submits the metric, and addRecord appends the
 * record to pendingReports. Callers read the collected records with getPendingReports and reset
 * them with clear.
 */
package com.garvato.core.qos;

import qosdata.QosRecord;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.baseapi.model.store.LoginStoreState;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.garvato.core.qos.QosCore;
import com.yy.mobile.sdkwrapper.qos.QosReportBridge;
import com.yy.mobile.sdkwrapper.qos.QosReportUnit;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class QosSignalHandler extends Handler {
    /**
     * Holds records for timed-out units only; units that succeed are reported but never stored.
     */
    private List<QosRecord> pendingReports = new ArrayList();

    QosSignalHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        for (QosReportUnit unit : QosReportBridge.toUnitList(msg.obj)) {
            reportSignal(unit);
        }
    }

    private void reportSignal(QosReportUnit unit) {
        boolean isFailed;
        String statusCode;
        // A timeout maps to status "-1" plus a stored record; every other unit maps to status "0".
        if (unit.isTimeout()) {
            isFailed = true;
            statusCode = "-1";
        } else {
            isFailed = false;
            statusCode = "0";
        }
        // Dots become slashes, so a uri such as "a.b" is reported as "a/b".
        String uri = unit.getUri().replace('.', '/');
        reportMetrics(uri, unit.getRtt(), statusCode);
        if (isFailed) {
            addRecord(uri, unit);
        }
    }

    private void addRecord(String uri, QosReportUnit unit) {
        QosRecord record = new QosRecord();
        record.date = QosManager.DATE_FORMAT.format(new Date());
        LoginStoreState loginState = LoginStore.instance.getState();
        // Falls back to uid 0 when the login store has no state.
        record.uid = loginState != null ? loginState.getUid() : 0;
        record.eventId = 50029;
        record.uri = uri;
        record.apIp = unit.getApIp();
        record.ext1 = "-";
        record.ext2 = "-";
        // Cost time is fixed at -1 for these records, and the measured rtt goes into the rtt field
        // as a string instead.
        record.costTime = -1;
        record.ext3 = "-";
        record.rtt = String.valueOf(unit.getRtt());
        this.pendingReports.add(record);
    }

    private void reportMetrics(String uri, long rtt, String statusCode) {
        Logger.info("QosSignalHandler", "reportMetrics Signal,uri=%s,costTime=%d,statusCode=%s", uri, Long.valueOf(rtt), statusCode);
        WellatoSDK.__s().__Z(50029, uri, rtt, statusCode);
    }

    public void clear() {
        this.pendingReports.clear();
    }

    public List<QosRecord> getPendingReports() {
        return this.pendingReports;
    }
}
