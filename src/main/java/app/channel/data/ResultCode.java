/*
 * Wraps a single int code, final and read back unchanged.
 */
package app.channel.data;

public final class ResultCode {
    private final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
