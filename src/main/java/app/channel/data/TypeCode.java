/*
 * Wraps a single int type value, final after construction.
 */
package app.channel.data;

public final class TypeCode {
    private final int type;

    public TypeCode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
