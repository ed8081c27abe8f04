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

    private static final Performance PERFORMANCE = new Performance();

    /** Times named steps: stop gives the milliseconds since the matching start, or -1 without one. */
    public static final class Performance {
        private final java.util.Map<String, Long> started = new java.util.concurrent.ConcurrentHashMap<>();

        public void start(int id, String name) {
            started.put(id + name, android.os.SystemClock.elapsedRealtime());
        }

        public long stop(int id, String name) {
            Long begin = started.remove(id + name);
            return begin == null ? -1 : android.os.SystemClock.elapsedRealtime() - begin;
        }
    }

    public static Performance getPerformance() {
        return PERFORMANCE;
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
