/*
 * Immutable uid, name, enabled flag and token string, each set once by the constructor with no
 * checks.
 */
package app.login.event2;

public class UserSessionArgs {
    public final long uid;
    public final String name;
    public final boolean enabled;
    public final String token;

    public UserSessionArgs(long uid, String name, boolean enabled, String token) {
        this.uid = uid;
        this.name = name;
        this.enabled = enabled;
        this.token = token;
    }
}
