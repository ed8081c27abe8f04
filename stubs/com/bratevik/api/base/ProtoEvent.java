// Stand-in for the protocol SDK (outside code): an event of one of the SDK's modules.
package com.bratevik.api.base;

public abstract class ProtoEvent {
    public abstract int modType();

    public abstract int eventType();
}
