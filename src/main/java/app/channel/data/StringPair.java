/*
 * Holds a key and a value string together; both are final, and the getters return them as given.
 */
package app.channel.data;

public final class StringPair {
    private final String key;
    private final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
