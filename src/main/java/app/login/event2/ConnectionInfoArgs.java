/*
 * Immutable event data holding an enabled flag, a name, an int code and a message, all final and
 * set once by the constructor.
 */
package app.login.event2;

public class ConnectionInfoArgs {
    public final boolean enabled;
    public final String name;
    public final int code;
    public final String message;

    public ConnectionInfoArgs(boolean enabled, String name, int code, String message) {
        this.enabled = enabled;
        this.name = name;
        this.code = code;
        this.message = message;
    }
}
