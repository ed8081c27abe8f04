// Stand-in for the protocol SDK (outside code): the service link; requests go out, events come in.
package com.bratevik.api.svc;

import com.bratevik.api.mobile.YYHandler;

import java.util.List;

public interface ISvc {
    /** Sends a request over the link; 0 when it was queued. */
    int sendRequest(Object request);

    /** Events of the link go to the handlers of this list, as it is when they arrive. */
    void watch(List<? extends YYHandler> handlers);

    /** The watcher is told each event of the link. */
    void watch(com.bratevik.api.base.IWatcher watcher);

    /** The requests that may go over http instead of the link, and the timeout in seconds. */
    void yypSupportHttpConfig(List<String> config, double timeoutSeconds);
}
