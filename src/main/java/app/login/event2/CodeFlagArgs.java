/*
 * Immutable int code plus boolean flag, set once in the constructor.
 */
package app.login.event2;

public class CodeFlagArgs {
    public final int code;
    public final boolean flag;

    public CodeFlagArgs(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }
}
