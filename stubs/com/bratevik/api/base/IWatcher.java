// Stand-in for the protocol SDK (outside code): told each event of the module it watches.
package com.bratevik.api.base;

public interface IWatcher {
    void onEvent(ProtoEvent event);
}
