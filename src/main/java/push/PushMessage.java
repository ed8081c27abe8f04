package push;

import com.yy.mobile.ui.notify.PushLogCollectNotify;

/** A push message that asks for a log upload, posted on the event bus when it arrives. */
public class PushMessage {
    private final PushLogCollectNotify notify;

    public PushMessage(PushLogCollectNotify notify) {
        this.notify = notify;
    }

    public PushLogCollectNotify getNotify() {
        return notify;
    }
}
