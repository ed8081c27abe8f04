/*
 * Immutable wrapper around one String, which may be null.
 */
package app.util.data;

public final class TextValue {
    private final String value;

    public TextValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
