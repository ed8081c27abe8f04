// Stand-in for the host's channel bus holder (outside code): the one bus that channel events of
// the live SDK wrapper go out on to the host's other plug-ins.
package ychannel;

import com.yy.mobile.MessageBus;

public final class YChannelBusHolder {
    private static final MessageBus BUS = new MessageBus();

    private YChannelBusHolder() {
    }

    public static MessageBus get() {
        return BUS;
    }
}
