/*
 * Immutable int code and message, both final and set only by the constructor.
 */
package app.login.event2;

public class CodeMessageEventArgs {
    public final int code;
    public final String message;

    public CodeMessageEventArgs(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
