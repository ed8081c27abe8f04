package app.channel.data;

import kickinfo.ValueObject;

/**
 * Holds one ValueObject reference as passed; null is accepted.
 */
public final class ValueHolder {
    private final ValueObject value;

    public ValueHolder(ValueObject value) {
        this.value = value;
    }

    public ValueObject getValue() {
        return value;
    }
}
