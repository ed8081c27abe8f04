// Stand-in for the maker's performance-log SDK (outside code). No log server can be reached here:
// each report is kept, in order, in sent(), and the callback hears that it was taken.
package com.yy.mobile.perf.loggable;

import com.yy.mobile.perf.loggable.model.CommonLogData;

import java.util.ArrayList;
import java.util.List;

public class LogReporter {
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    private final List<CommonLogData> sent = new ArrayList<>();

    public synchronized void report(CommonLogData data, Callback callback) {
        sent.add(data);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized List<CommonLogData> sent() {
        return new ArrayList<>(sent);
    }
}
