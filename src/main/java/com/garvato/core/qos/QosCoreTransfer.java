/*
 * Routes every QosCore call to the QosManager singleton without adding logic, and the
 * DartsRegister annotation registers it as the QosCore implementation. Any call here creates the
 * manager on first use, and with it the sampling decision.
 */
package com.garvato.core.qos;

import android.os.Looper;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.darts.DartsTransfer;

@DartsRegister(dependent = QosCore.class)
public class QosCoreTransfer extends DartsTransfer implements QosCore {

    @Override
    public void addEntry(int scode, String uri, long cost, boolean error, String ip) {
        QosManager.getInstance().addEntry(scode, uri, cost, error, ip);
    }

    @Override
    public void addEntry(int scode, String uri, String uid, long cost, boolean error) {
        QosManager.getInstance().addEntry(scode, uri, uid, cost, error);
    }

    @Override
    public void addQosHandler(QosHandler qosHandler) {
        QosManager.getInstance().addQosHandler(qosHandler);
    }

    @Override
    public void addToYYPWhiteList(String pcdnUrl, String ip) {
        QosManager.getInstance().addToYYPWhiteList(pcdnUrl, ip);
    }

    @Override
    public boolean hit() {
        // Returns the cached sampling decision drawn by QosConfigController.
        return QosManager.getInstance().hit();
    }

    @Override
    public Looper getQosLooper() {
        return QosManager.getInstance().getQosLooper();
    }
}
