/* Stand-in for the startup framework's holder of the startup monitor (outside code). */
package com.yy.mobile.start;

public final class StartupMonitorHolder {
    private static StartupMonitor startupMonitor;

    private StartupMonitorHolder() {
    }

    public static StartupMonitor getStartupMonitor() {
        return startupMonitor;
    }

    public static void setStartupMonitor(StartupMonitor monitor) {
        startupMonitor = monitor;
    }
}
