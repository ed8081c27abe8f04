// Stand-in for the protocol SDK (outside code): the login module of the link, whose events
// (such as the AP link being established) reach its watchers.
package com.bratevik.api.login;

import com.bratevik.api.base.IWatcher;

public interface ILogin {
    void watch(IWatcher watcher);
}
