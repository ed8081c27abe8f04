package app.channel.data;

import teenager.NextVerifyInfo;

/**
 * Holds a NextVerifyInfo reference as passed; the wrapper itself cannot be re-pointed.
 */
public final class ValueWrapper {
    private final NextVerifyInfo value;

    public ValueWrapper(NextVerifyInfo value) {
        this.value = value;
    }

    public NextVerifyInfo getValue() {
        return value;
    }
}
