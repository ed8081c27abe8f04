package protocolevent;

import protocol.IProtocol;

/**
 * Carries one received service broadcast to the event bus.
 */
public class ProtocolEvent {
    private final IProtocol protocol;

    public ProtocolEvent(IProtocol protocol) {
        this.protocol = protocol;
    }

    public IProtocol getProtocol() {
        return protocol;
    }
}
