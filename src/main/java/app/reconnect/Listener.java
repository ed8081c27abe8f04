/*
 * Empty marker interface that listener types such as ReconnectListener extend.
 */
package app.reconnect;

public interface Listener {
}
