/*
 * Reconnection callback whose method name is also kept as the constant ON_RE_CONN.
 */
package app.reconnect;

public interface ReconnectListener extends Listener {
    public static final String ON_RE_CONN = "onReconnected";

    void onReconnected();
}
