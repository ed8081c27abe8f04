package com.yy.mobile.sdkwrapper.qos;

import locator.ServiceLocator;

import android.os.Message;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.base.ProtoEvent;
import com.bratevik.api.report.QosReportEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses receive QoS report data through handleQosReport. The data array arrives in
 * Message.obj; toUnitList turns it into units.
 */
public abstract class QosReportBridge {
    private QosEventWatcher watcher = new QosEventWatcher(this);

    public abstract boolean handleQosReport(Message msg);

    /**
     * Until this registers the watcher, handleEvent is never reached from the protocol side.
     */
    public void watchReports() {
        ServiceLocator.instance.getService(IProtoMgr.class).getQosReport().watch(watcher);
    }

    public void handleEvent(ProtoEvent event) {
        // modType 7 / eventType 1: QoS report data
        if (event.modType() == 7
                && event.eventType() == 1) {
            // This cast holds only because of the type check above. All other events are dropped
            // without a message.
            QosReportEvent.ETQosReportData qosReportEvent = (QosReportEvent.ETQosReportData) event;
            Message message = Message.obtain();
            message.obj = qosReportEvent.getDatas();
            // The message goes straight to handleQosReport on the calling thread. No Handler queue
            // is involved.
            handleQosReport(message);
        }
    }

    /**
     * Input must be null or an ETReportUnitData array, otherwise the cast throws. Null or empty
     * input gives an empty list, never null. Array order is kept.
     */
    public static List<QosReportUnit> toUnitList(Object input) {
        List<QosReportUnit> list = new ArrayList<>();
        if (input != null) {
            QosReportEvent.ETReportUnitData[] datas = (QosReportEvent.ETReportUnitData[]) input;
            if (datas.length > 0) {
                for (QosReportEvent.ETReportUnitData d : datas) {
                    list.add(new QosReportUnit(d.getUri(), d.isTimeout(), d.getRtt(), d.getApIp()));
                }
            }
        }
        return list;
    }
}
