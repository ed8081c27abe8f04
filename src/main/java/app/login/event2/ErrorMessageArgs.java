/*
 * Immutable error code and message, both final and fixed at construction.
 */
package app.login.event2;

public class ErrorMessageArgs {
    public final int code;
    public final String message;

    public ErrorMessageArgs(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
