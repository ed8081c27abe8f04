/*
 * Immutable wrapper for one int result code, with no range check.
 */
package app.render;

public class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
