package svcevent;

import com.yy.core.yyp.base.IEntClient;

/**
 * Posted on the app bus when the service link's connection state changes.
 */
public class DefaultDialogManager {
    public final IEntClient.SvcConnectState svcState;

    public DefaultDialogManager(IEntClient.SvcConnectState svcState) {
        this.svcState = svcState;
    }
}
