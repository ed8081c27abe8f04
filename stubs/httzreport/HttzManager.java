// Stand-in for the booster traffic SDK (outside code). No report server can be reached here: each
// event sent is kept, in order, in sent().
package httzreport;

import httzparams.HttpParamsImpl;

import java.util.ArrayList;
import java.util.List;

public final class HttzManager {
    public static final HttzManager INSTANCE = new HttzManager();

    private final List<HttpParamsImpl> sent = new ArrayList<>();

    private HttzManager() {
    }

    public synchronized void sendEvent(HttpParamsImpl params) {
        sent.add(params);
    }

    public synchronized List<HttpParamsImpl> sent() {
        return new ArrayList<>(sent);
    }
}
