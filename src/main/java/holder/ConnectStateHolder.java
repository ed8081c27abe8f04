/*
 * Immutable wrapper around one connection state value, stored once in a final field.
 */
package holder;

import com.yy.core.yyp.base.IEntClient;

public final class ConnectStateHolder {
    private final IEntClient.SvcConnectState state;

    public ConnectStateHolder(IEntClient.SvcConnectState state) {
        this.state = state;
    }

    public IEntClient.SvcConnectState getState() {
        return state;
    }
}
