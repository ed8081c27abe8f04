// Stand-in for the maker's performance-log SDK (outside code): a batch of log records with the
// device and app they come from.
package com.yy.mobile.perf.loggable.model;

import java.util.ArrayList;
import java.util.List;

public class LogData {
    public final List<Object> logs = new ArrayList<>();
    public int logType;
    public String guid;
    public String device;
    public String os;
    public String osVersion;
    public int network;
    public long uid;
    public String appName;
    public String appVersion;

    public void addLogs(List<?> records) {
        logs.addAll(records);
    }
}
