/*
 * Immutable holder of two strings fixed at construction. Either may be null, and with no equals
 * override two pairs compare by identity.
 */
package app.model.pair;

/**
 * 代表相同数据类型的Pair
 */
public class StringPair {

    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
