// Stand-in for the protocol SDK (outside code): the session (channel) link; requests go out,
// events come in.
package com.bratevik.api.sess;

import com.bratevik.api.mobile.YYHandler;

import java.util.List;

public interface ISession {
    int sendRequest(Object request);

    void watch(List<? extends YYHandler> handlers);

    void watch(com.bratevik.api.base.IWatcher watcher);
}
