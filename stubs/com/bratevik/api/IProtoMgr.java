// Stand-in for the protocol SDK (outside code): the manager of the service (svc) link.
package com.bratevik.api;

import com.bratevik.api.login.ILogin;
import com.bratevik.api.report.IQosReport;
import com.bratevik.api.sess.ISession;
import com.bratevik.api.svc.ISvc;

public interface IProtoMgr {
    ISvc getSvc();

    ISession getSess();

    ILogin getLogin();

    int getLinkMode();

    int getProtoType();

    IQosReport getQosReport();

    /** The report module, as getQosReport. */
    IQosReport getReport();

    /** Closes the links; the manager takes no more requests until it is made again. */
    void deInit();

    /** A new id that marks one request and its answer across the link. */
    String makeTraceId();
}
