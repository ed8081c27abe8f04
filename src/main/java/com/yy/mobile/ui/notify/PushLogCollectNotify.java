package com.yy.mobile.ui.notify;

/**
 * A log-collect task that came by push: upload the logs from start to end ("yyyy-MM-dd HH:mm:ss")
 * for the session. Kept as JSON until handled.
 */
public class PushLogCollectNotify {
    private String start;
    private String end;
    private String sessionId;

    public PushLogCollectNotify(String start, String end, String sessionId) {
        this.start = start;
        this.end = end;
        this.sessionId = sessionId;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        return "PushLogCollectNotify{start='" + start + "', end='" + end + "', sessionId='" + sessionId + "'}";
    }
}
