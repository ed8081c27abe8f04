/*
 * Immutable success flag with an int code and message, all set once by the constructor.
 */
package app.login.event2;

public class SimpleLoginArgs {
    public final boolean success;
    public final int code;
    public final String message;

    public SimpleLoginArgs(boolean success, int code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
