/*
 * Immutable int code and message string, both fixed in the constructor.
 */
package app.login.event2;

public class CodeMessageArgs {
    public final int code;
    public final String message;

    public CodeMessageArgs(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
