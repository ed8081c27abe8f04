// Stand-in for the maker's performance-log SDK (outside code): hands out its log reporter.
package com.yy.mobile.perf;

import com.yy.mobile.perf.loggable.LogReporter;

public final class CoreFactory {
    private static final LogReporter REPORTER = new LogReporter();

    private CoreFactory() {
    }

    private static final CoreFactory INSTANCE = new CoreFactory();
    private final java.util.List<com.yy.mobile.perf.loggable.model.LogData> batches = new java.util.ArrayList<>();

    public static LogReporter getReporter() {
        return REPORTER;
    }

    public static CoreFactory getInstance() {
        return INSTANCE;
    }

    /** Uploads a batch of log records. No log server can be reached here: each batch is kept, in order, in reported(). */
    public synchronized void report(com.yy.mobile.perf.loggable.model.LogData data) {
        batches.add(data);
    }

    public synchronized java.util.List<com.yy.mobile.perf.loggable.model.LogData> reported() {
        return new java.util.ArrayList<>(batches);
    }
}
