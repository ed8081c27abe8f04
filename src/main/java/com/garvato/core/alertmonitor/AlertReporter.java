/*
 * Contract for a sink that holds alert events and switches reporting on or off.
 */
package com.garvato.core.alertmonitor;

public interface AlertReporter {

    void addAlertEvent(AlertEvent event);

    void removeAlertEvent(AlertEvent event);

    void cleanAllAlertEvent();

    void enableReport(boolean enable);

    boolean shouldReportAlert();

    void queryReportEnable();
}
