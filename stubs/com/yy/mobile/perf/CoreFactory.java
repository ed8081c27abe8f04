// Stand-in for the maker's performance-log SDK (outside code): hands out its log reporter.
package com.yy.mobile.perf;

import com.yy.mobile.perf.loggable.LogReporter;

public final class CoreFactory {
    private static final LogReporter REPORTER = new LogReporter();

    private CoreFactory() {
    }

    public static LogReporter getReporter() {
        return REPORTER;
    }
}
