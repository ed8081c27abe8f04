// Stand-in for the protocol SDK (outside code): the login link; requests go out, events come in
// (such as the AP link being established) and reach its watchers.
package com.bratevik.api.login;

import com.bratevik.api.base.IWatcher;
import com.bratevik.api.mobile.YYHandler;

import java.util.List;

public interface ILogin {
    int sendRequest(Object request);

    void watch(IWatcher watcher);

    void watch(List<? extends YYHandler> handlers);
}
