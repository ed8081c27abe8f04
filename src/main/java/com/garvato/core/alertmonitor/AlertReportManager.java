/*
 * Forwards alert events and report switching to one static AlertReporter shared by every manager
 * instance. Until setReporter supplies a non-null reporter, each call is silently dropped.
 */
package com.garvato.core.alertmonitor;

public class AlertReportManager {

    private static AlertReporter reporter;

    public AlertReportManager(){

    }

    public static void setReporter(AlertReporter reporter){
        AlertReportManager.reporter = reporter;
    }

    public void addAlertEvent(AlertEvent event){
        if (null != reporter) {
            reporter.addAlertEvent(event);
        }
    }

    public void enableReport(boolean enable) {
        if (null != reporter) {
            reporter.enableReport(enable);
        }
    }

    public void queryReportEnable() {
        if (null != reporter) {
            reporter.queryReportEnable();
        }
    }
}
