// Stand-in for the protocol SDK (outside code): the module that reports the quality of requests.
package com.bratevik.api.report;

import com.bratevik.api.base.IWatcher;

public interface IQosReport {
    void watch(IWatcher watcher);
}
