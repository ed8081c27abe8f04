package com.garvato.core.qos;

import android.os.Looper;

import com.yy.mobile.annotation.ImplementationInfo;

/**
 * description：Qos Manager 私有数据的定义
 */
@ImplementationInfo(implClassName = "QosCoreTransfer", pluginName = "ycloud")
public interface QosCore {

    /**
     * QoS event type
     */

    int SCODE_COMMON = 50021;
    /**
     * Event codes sent as the first argument of each Wellato report. HTTP events use SCODE_HTTP and
     * IM entries use SCODE_IM.
     */
    int SCODE_HTTP = 50027;
    int SCODE_IM = 50028;
    int SCODE_SIGNAL = 50029;
    int SCODE_YYP = 50026;
    int SCODE_CHANNEL = 50036;
    int SCODE_BASIC = 50038;
    /**
     * unpack error
     */
    int SCODE_UNPACK_ERR = 50059;
    int SCODE_WEBVIEW_URL = 50061;
    int SCODE_SVIDEO = 50035;
    // live
    int SCODE_LIVE = 50037;

    void addEntry(int scode, String uri, long cost, boolean error, String ip);

    void addEntry(int scode, String uri, String uid, long cost, boolean error);

    void addQosHandler(QosHandler qosHandler);

    void addToYYPWhiteList(String pcdnUrl, String ip);

    boolean hit();

    Looper getQosLooper();
}
