// Stand-in for the live SDK (outside code): ICSInitParams, what the channel service starts with.
package tv.athena.live.channel.api;

import logging.LogSink;

public class ICSInitParams {
    private final LogSink logSink;

    public ICSInitParams() {
        this(null);
    }

    public ICSInitParams(LogSink logSink) {
        this.logSink = logSink;
    }

    public LogSink getLogSink() {
        return logSink;
    }
}
