package roomevents;

import protocol.IProtocol;
import protocolevent.ProtocolEvent;

/**
 * A room-info broadcast, posted on the default bus by eventbus.ProtocolEventBus.
 */
public class RoomInfoEvent extends ProtocolEvent {
    public RoomInfoEvent(IProtocol protocol) {
        super(protocol);
    }
}
