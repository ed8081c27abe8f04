/*
 * Processes HTTP timing events on the QoS looper. QosManager.addHttpEvent posts a QosHttpEvent,
 * and handleMessage trims its URL, buffers a log record for failures other than lost connectivity,
 * and sends every event to Wellato. QosManager.reportLogData reads the buffered records through
 * getRecords and empties them through clearRecords. That report runs as a message on the same
 * looper as handleMessage.
 */
package com.garvato.core.qos;

import qoslog.QosLogItem;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.TimeoutError;
import com.yy.mobile.http.ResponseData;
import com.yy.mobile.http.error.NoConnectionError;
import com.yy.mobile.util.log.Logger;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * description：QosHttpHandler为处理HTTP 请求QOS
 */
class QosHttpHandler extends Handler {
    /**
     * Holds QosLogItem entries for failed requests until the next periodic report clears them.
     */
    private List records = new ArrayList<>();

    QosHttpHandler(Looper loop) {
        super(loop);
    }

    /**
     * 添加一条请求记录
     *
     * @param uri       请求URI
     * @param fullUrl   全URI
     * @param isTimeout isTimeout 是否超时
     * @param error     error
     */
    private void addRecord(String uri, String fullUrl, boolean isTimeout, RequestError error) {
        QosLogItem item = new QosLogItem();
        item.time = QosManager.DATE_FORMAT.format(new Date());
        // Falls back to uid 0 when the login store has no state yet.
        item.uid = LoginStore.instance.getState() != null ? LoginStore.instance.getState().getUid() : 0;
        item.scode = QosCore.SCODE_HTTP;
        item.uri = uri;
        long costTime = 0;
        String ip = null;

        // "-" stays when there is no error or no response data, for example for timeouts, which
        // arrive here with a null error.
        item.responseCode = "-";
        if (error != null) {
            Map extendMsg = error.extendMsg;
            if (extendMsg != null) {
                ip = (String) extendMsg.get("serverIP");
            }
            ResponseData rpd = error.responseData;
            if (rpd != null) {
                item.responseCode = String.valueOf(rpd.statusCode);
            }
            item.error = error.toString();
            item.detail = error.getMessage();
        }
        item.ip = ip;
        item.extra1 = "-";

        // The duration is never measured here: costTime is -1 for timeouts and 0 otherwise, and
        // the real duration only goes to Wellato.
        costTime = isTimeout ? -1 : costTime;

        item.costTime = costTime;
        item.fullUrl = fullUrl;
        records.add(item);
    }

    /**
     * 截取全路径的URL，去掉查询参数
     *
     * @param url 全路径
     * @return String url
     */
    static String stripQuery(String url) {
        String res = url;
        int index = res.indexOf("?");
        if (index > 0) {
            res = res.substring(0, index);
        }
        return res;
    }

    /**
     * Http 数据上报
     *
     * @param qosEvent QosHttpEvent HTTP 事件
     * @param url      url
     */
    private void reportHttpMetrics(QosHttpEvent qosEvent, String url) {
        // Any error is sent as "-1", including lost connectivity, which is not recorded; success
        // is sent as "0".
        String statusCode = qosEvent.error == null ? "0" : "-1"; //httpErr
        Logger.d("QosHttpHandler", "reportMetrics HTTP,uri=%s ,costTime=%d,httpStatusCode=%s", url, qosEvent.costTime, statusCode);
        WellatoSDK.__s().__Z(QosCore.SCODE_HTTP, url, qosEvent.costTime, statusCode);
    }

    public void clearRecords() {
        records.clear();
    }

    public List getRecords() {
        return records;
    }

    /**
     * url 耗时和异常error 事件的上报封装
     *
     * @param msg QosHttpEvent
     */
    @Override
    public void handleMessage(Message msg) {
        QosHttpEvent qosEvent = (QosHttpEvent) msg.obj;
        String host;
        String scheme;
        String stripUrl;
        try {
            // A URI that fails to parse is dropped and is neither recorded nor sent to Wellato.
            URI uri = new URI(qosEvent.uri);
            host = uri.getHost();
            scheme = uri.getScheme();
        } catch (Throwable e) {
            Logger.e("QosHttpHandler", e);
            return;
        }
        if (!QosManager.HOST_WHITE_LIST.contains(host)) {
            stripUrl = scheme + "://" + host;
        } else {
            stripUrl = stripQuery(qosEvent.uri);
        }
        RequestError error = qosEvent.error;
        if (error != null) {
            if (error instanceof TimeoutError) {
                // Timeouts pass a null error, so the record carries cost -1 and no response code,
                // IP or error text.
                addRecord(stripUrl, qosEvent.uri, true, null);
            } else if (!(error instanceof NoConnectionError)) {
                addRecord(stripUrl, qosEvent.uri, false, error);
            } else {
                //networkError ignore it
                Logger.w("QosHttpHandler", "QOSHttpHandler uri=%s , error:%s", qosEvent.uri, error);
            }
        }
        // Sent for every parsed event whatever the error type, after any record is buffered.
        reportHttpMetrics(qosEvent, stripUrl);
    }

    /**
     * qos Http 事件
     */
    static class QosHttpEvent {
        /**
         * HTTP request URL
         */
        String uri;
        /**
         * 花费时间
         */
        long costTime;
        RequestError error;

        /**
         * error is null for a successful response.
         */
        QosHttpEvent(String uri, long costTime, RequestError error) {
            this.uri = uri;
            this.costTime = costTime;
            this.error = error;
        }
    }
}
