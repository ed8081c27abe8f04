/*
 * Pairs a final int code with a public name string that callers may reassign at any time.
 */
package app.channel.data;

public final class NamedCode {
    private final int code;
    public String name;

    public NamedCode(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }
}
