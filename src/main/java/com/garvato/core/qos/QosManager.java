/*
 * Central QoS collector for HTTP, yyp, signal and IM timings. The singleton's constructor starts a
 * shared looper thread and attaches the HTTP, yyp and signal handlers to it, plus a report
 * handler. getInstance then creates QosConfigController, whose sample draw calls onRegisterChanged
 * to either keep collecting or release all handlers. While sampled, the report handler wakes every
 * five minutes, merges every buffer into one LogData sent through CoreFactory, clears the buffers
 * and schedules itself again.
 */
package com.garvato.core.qos;

import qoslog.QosLogItem;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.yy.common.util.AppContextProvider;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.guid.GuidManager;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.perf.CoreFactory;
import com.yy.mobile.perf.loggable.model.LogData;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.qos.QosReportBridge;
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener;
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.EnvUriSetting;
import com.garvato.core.ent.v2.EntRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * description：Qos Manager
 */

public class QosManager extends QosReportBridge implements QosCore, Handler.Callback, ServiceSpiListener {
    static final String BOOT_TAG = "BootQos";
    static final boolean DEBUG_ENABLED = false;

    /**
     * Message codes; QosManager itself uses MSG_TYPE_1 and MSG_TYPE_2 as the what of yyp failure
     * and success messages.
     */
    public static final int MSG_TYPE_1 = 1;
    public static final int MSG_TYPE_2 = 2;

    /**
     * Shared pattern: QosHttpHandler formats with this instance on the looper thread, while
     * addLocalEntry builds its own formatter from the pattern.
     */
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static final boolean TRACE_ENABLED = false;
    private static final String TAG = "QosManager";

    public static final int MSG_TYPE_3 = 3;
    public static final int MSG_TYPE_4 = 4;

    private static volatile QosManager INSTANCE;

    /**
     * 1000 × 60 × 5 = 300000 ms, five minutes between report checks.
     */
    private static int REPORT_INTERVAL_MS = 1000 * 60 * 5;
    /**
     * Hosts reported with their full path; other hosts only as scheme://host
     */
    static Set<String> HOST_WHITE_LIST = new HashSet<String>() {
        {
            // Filled by an instance initializer of an anonymous HashSet subclass; the two domains
            // come from EnvUriSetting.Product when the class is initialized.
            add("download.service.example");
            add(EnvUriSetting.Product.getIdxDomain());
            add(EnvUriSetting.Product.getDataDomain());
            add("orders.service.example");
            add("fans.service.example");
            add("artists.service.example");
            add("report.service.example");
        }
    };
    /**
     * These four handlers share the looper of qosThread. releaseHandlers sets them to null, after
     * which the null checks drop events meant for them.
     */
    private QosHttpHandler httpHandler;
    private QosYypHandler yypHandler;
    private QosSignalHandler signalHandler;
    private Handler reportHandler;
    private HandlerThread qosThread;

    /**
     * Extra handlers added by addQosHandler; they are notified on register changes and emptied on
     * release.
     */
    private List<QosHandler> qosHandlers = new ArrayList<>();

    //serviceApIP
    private String serverIp = "";

    /**
     * Failed IM entries, written from caller threads; reportLogData snapshots and trims the list
     * under its own lock.
     */
    private List<QosLogItem> logEntries = Collections.synchronizedList(new ArrayList<QosLogItem>());

    private QosManager() {
        // Registers for service callbacks so onServiceApIp can keep serverIp current.
        ServiceSpi.INSTANCE.getService().addOnDataReceiveListener(this);
        initHandlers();
    }

    private void addLocalEntry(String uri, long costTime, String ip) {
        //add logdata entry
        QosLogItem entry = new QosLogItem();
        // A fresh formatter built from the shared pattern, because this runs on the caller's
        // thread and SimpleDateFormat instances are not thread-safe.
        entry.time = new SimpleDateFormat(DATE_FORMAT.toPattern()).format(new Date());
        entry.uid = LoginStore.instance.getState() != null ? LoginStore.instance.getState().getUid() : 0;
        entry.scode = SCODE_IM;
        entry.uri = uri;
        entry.ip = ip;
        entry.extra1 = "-";
        entry.responseCode = "-";
        entry.error = "-";
        // IM entries put the measured cost into detail as text and mark costTime -1.
        entry.costTime = -1;
        entry.detail = String.valueOf(costTime);
        logEntries.add(entry);
    }

    private void clearHandlerData() {
        // Each field is read into a local before the null check because releaseHandlers can set it
        // to null.
        QosHttpHandler localHttp = httpHandler;
        if (localHttp != null) {
            localHttp.clearRecords();
        }
        QosYypHandler localYyp = yypHandler;
        if (localYyp != null) {
            localYyp.clear();
        }
        QosSignalHandler localSig = signalHandler;
        if (localSig != null) {
            localSig.clear();
        }
        logEntries.clear();
    }

    private void releaseHandlers() {
        // Only the provider's default thread is quit; a thread of any other HandlerThread type is
        // left running.
        if (qosThread != null && qosThread instanceof QosHandlerThreadProvider.DefaultQosHandlerThread) {
            qosThread.quit();
            qosThread = null;
        }
        Handler localHttp = httpHandler;
        if (localHttp != null) {
            // Removing every pending callback and message drops events that were queued but not
            // yet processed.
            localHttp.removeCallbacksAndMessages(null);
            httpHandler = null;
        }
        Handler localYyp = yypHandler;
        if (localYyp != null) {
            localYyp.removeCallbacksAndMessages(null);
            yypHandler = null;
        }
        Handler localSig = signalHandler;
        if (localSig != null) {
            localSig.removeCallbacksAndMessages(null);
            signalHandler = null;
        }
        Handler localReport = reportHandler;
        if (localReport != null) {
            localReport.removeCallbacksAndMessages(null);
            reportHandler = null;
        }
        for (QosHandler qos : qosHandlers) {
            qos.removeCallbacksAndMessages(null);
        }
        qosHandlers.clear();
    }

    public static QosManager getInstance() {
        if (INSTANCE == null) {
            synchronized (QosManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QosManager();
                    // Runs after INSTANCE is assigned and inside the same lock, so the
                    // controller's own call back into getInstance returns this instance instead of
                    // building a second one. The controller's draw then decides whether the
                    // handlers stay.
                    QosConfigController.getInstance(); // pull config
                    if (Logger.isDebug()) Logger.d(TAG, "QOS Manager instance init");
                }
            }
        }
        return INSTANCE;
    }

    private void initHandlers() {
        qosThread = QosHandlerThreadProvider.INSTANCE.getQosHandlerThread();
        // A thread handed out already running is reused; a failed start is only logged.
        if (!qosThread.isAlive()) {
            try {
                qosThread.start();
                Logger.i(TAG, "qosThread: start..");
            } catch (Exception e) {
                Logger.i(TAG, "qosThread start fail because %s", e.getMessage());
            }
        }
        // HandlerThread.getLooper waits until the started thread has prepared its looper.
        final Looper qosLooper = qosThread.getLooper();
        httpHandler = new QosHttpHandler(qosLooper);
        yypHandler = new QosYypHandler(qosLooper);
        signalHandler = new QosSignalHandler(qosLooper);
        reportHandler = new Handler(qosLooper, this);
        // what 1 is the only message the report handler posts to itself; the first check comes
        // five minutes after creation.
        reportHandler.sendEmptyMessageDelayed(1, REPORT_INTERVAL_MS);

        Logger.i(TAG, "initHandlers -> thread:%s", qosThread);
    }

    private void reportLogData() {

        // The HTTP list is the handler's live list, not a copy. logEntries is copied under its
        // lock because other threads keep adding to it.
        List httpRecords = httpHandler.getRecords();
        List yypRecords = yypHandler.getPendingReports();
        List signalRecords = signalHandler.getPendingReports();
        List logRecords;
        synchronized (logEntries) {
            logRecords = new ArrayList<QosLogItem>(logEntries);
        }

        int httpSize = httpRecords.size();
        int yypSize = yypRecords.size();
        int signalSize = signalRecords.size();
        int logSize = logRecords.size();
        Logger.i(TAG, "QOS reportLogData handler start check,HTTPSize=%d,YYPSize=%d,IMSize=%d,SignalSize=%d", httpSize, yypSize, logSize, signalSize);
        // With every buffer empty, nothing is built or sent and nothing needs clearing.
        if (httpSize == 0 && yypSize == 0 && logSize == 0 && signalSize == 0) {
            return;
        }
        try {
            LogData logData = new LogData();
            logData.addLogs(httpRecords);
            logData.addLogs(yypRecords);
            logData.addLogs(signalRecords);
            logData.addLogs(logRecords);
            logData.logType = 0;
            logData.guid = GuidManager.getInstance().getGuid();
            logData.device = Build.MANUFACTURER + "_" + Build.MODEL;
            logData.os = "android";
            logData.osVersion = Build.VERSION.RELEASE;
            logData.network = NetworkInfoUtil.getNetworkType(AppContextProvider.getInstance().getContext());
            // Prefers the anonymous uid from the login store and asks LoginService when the store
            // has no state or has 0.
            logData.uid = LoginStore.instance.getState() != null && LoginStore.instance.getState().getAnonymousUid() != 0 ? LoginStore.instance.getState().getAnonymousUid() : LoginService.Provider.getInstance().getAnoymousUid();
            logData.appName = "ExampleApp";
            logData.appVersion = AppVersionUtils.getAppVersion(AppContextProvider.getInstance().getContext()).toString();
            CoreFactory.getInstance().report(logData);

        } catch (Throwable e) {
            Logger.e(TAG, "reportLogData error:", e);
            e.printStackTrace();
        } finally {
            // Buffers are cleared even when building or sending the report throws, so a failed
            // batch is dropped, not retried. IM entries added after the copy above are kept.
            synchronized (logEntries) {
                // Example: 3 entries were copied and 2 more arrived during the report, so
                // subList(3, 5) keeps those 2. Everything is then cleared and the 2 are added
                // back.
                List<QosLogItem> laterEntries = new ArrayList<QosLogItem>(logEntries.subList(logSize, logEntries.size()));
                clearHandlerData();
                logEntries.addAll(laterEntries);
            }
        }
    }

    /**
     * Reports the IM metric to wellato
     */
    private void reportImMetrics(String uri, long costTime, String statusCode) {
        Logger.d(TAG, "reportMetrics IM,uri=%s,respTime=%d,statusCode=%s", uri, costTime, statusCode);
        WellatoSDK.__s().__Z(SCODE_IM, uri, costTime, statusCode);
    }

    @Override
    public boolean handleQosReport(Message msg) {
        // Reports handed over by the bridge go to the signal handler, and the return value is the
        // result of sendMessage.
        return signalHandler.sendMessage(msg);
    }

    /**
     * Every call is sent to Wellato with status "-1" or "0". Only failures are also buffered for the
     * batch upload.
     */
    public void recordEntry(int scode, String uri, String uid, long cost, boolean error, String ip) {
        //Report
        reportImMetrics(uri, cost, error ? "-1" : "0");
        if (error) {
            //addLocalEntry
            addLocalEntry(uri, cost, ip);
        }
    }

    public String getServiceApIp() {
        return serverIp;
    }

    /**
     * Registered QosHandlers are told first, because releasing clears that list.
     */
    void onRegisterChanged(boolean isReg) {
        for (QosHandler qos : qosHandlers) {
            qos.onRegisterChanged(isReg);
        }
        String logContent;
        if (isReg) {
            watchReports();
            logContent = "register QOS Managers";
        } else {
            releaseHandlers();
            logContent = "destroy QOS handlers";
        }
        Logger.i(TAG, logContent);
    }

    void addHttpEvent(String uri, long costTime, RequestError error) {
        // The handler is null after releaseHandlers, and the event is then dropped.
        if (httpHandler != null) {
            QosHttpHandler.QosHttpEvent event = new QosHttpHandler.QosHttpEvent(uri, costTime, error);
            Message msg = Message.obtain();
            msg.obj = event;
            httpHandler.sendMessage(msg);
        }
    }

    public void sendYypEvent(EntRequest request, boolean success) {
        if (yypHandler != null) {
            // Success posts MSG_TYPE_2 and failure MSG_TYPE_1, with the request as the message
            // object.
            yypHandler.obtainMessage(success ? MSG_TYPE_2 : MSG_TYPE_1, request).sendToTarget();
        }
    }

    @Override
    public void addEntry(int scode, String uri, long cost, boolean error, String ip) {
        // This overload passes a null uid and the given IP; the other overload passes the uid and
        // an empty IP.
        recordEntry(scode, uri, null, cost, error, ip);
    }

    @Override
    public void addEntry(int scode, String uri, String uid, long cost, boolean error) {
        recordEntry(scode, uri, uid, cost, error, "");
    }

    @Override
    public void addQosHandler(QosHandler qosHandler) {
        // Guarded by the list's lock against concurrent adds.
        synchronized (qosHandlers) {
            qosHandlers.add(qosHandler);
        }
    }

    @Override
    public void addToYYPWhiteList(String host, String ip) {
        if (yypHandler != null) {
            yypHandler.addToWhiteList(host, ip);
        }
    }

    @Override
    public boolean hit() {
        return QosConfigController.getInstance().shouldHit();
    }

    @Override
    public Looper getQosLooper() {
        return qosThread.getLooper();
    }

    @Override
    public void onChannelState(int state) {

    }

    @Override
    public void onDateReceive(int type, byte[] header, byte[] buffer) {

    }

    @Override
    public void onServiceApIp(String ip) {
        // Kept for getServiceApIp; the field starts as an empty string.
        this.serverIp = ip;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the QoS looper at each interval. When the sample check fails, no next message is
        // posted, so the cycle stops; true is returned either way to mark the message handled.
        if (QosConfigController.getInstance().checkHit()) {
            //upload report
            reportLogData();
            reportHandler.sendEmptyMessageDelayed(1, REPORT_INTERVAL_MS);
            return true;
        }
        return true;
    }
}
