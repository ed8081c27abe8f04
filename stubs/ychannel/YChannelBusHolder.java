// Stand-in for the host's channel bus holder (outside code): the channel bus named "Live", that
// the live SDK wrapper posts channel events to and that handlers bound with busName "Live" hear.
package ychannel;

import com.yy.mobile.EventBus;
import com.yy.mobile.MessageBus;

public final class YChannelBusHolder {
    private YChannelBusHolder() {
    }

    public static MessageBus get() {
        return (MessageBus) EventBus.getChannel(128, "Live");
    }
}
