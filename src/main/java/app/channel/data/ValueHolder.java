package app.channel.data;

import kickinfo.KickInfo;

/**
 * Holds one KickInfo reference as passed; null is accepted.
 */
public final class ValueHolder {
    private final KickInfo value;

    public ValueHolder(KickInfo value) {
        this.value = value;
    }

    public KickInfo getValue() {
        return value;
    }
}
