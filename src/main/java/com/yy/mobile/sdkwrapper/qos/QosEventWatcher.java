/*
 * Passes every protocol event straight to its owning QosReportBridge, which picks out the QoS
 * report data.
 */
package com.yy.mobile.sdkwrapper.qos;

import com.bratevik.api.base.IWatcher;
import com.bratevik.api.base.ProtoEvent;

public class QosEventWatcher implements IWatcher {
    private final QosReportBridge owner;

    QosEventWatcher(QosReportBridge bridge) {
        owner = bridge;
    }

    @Override
    public void onEvent(ProtoEvent event) {
        owner.handleEvent(event);
    }
}
