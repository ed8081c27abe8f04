package svcevent;

import com.yy.core.yyp.base.IEntClient;

/**
 * Posted on the app bus when the service link's connection state changes.
 */
public class SvcConnectionEvent {
    public final IEntClient.SvcConnectState svcState;

    public SvcConnectionEvent(IEntClient.SvcConnectState svcState) {
        this.svcState = svcState;
    }
}
