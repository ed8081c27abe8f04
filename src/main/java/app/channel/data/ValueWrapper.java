package app.channel.data;

import teenager.TeenagerModeService;

/**
 * Holds a TeenagerModeService reference as passed; the wrapper itself cannot be re-pointed.
 */
public final class ValueWrapper {
    private final TeenagerModeService value;

    public ValueWrapper(TeenagerModeService value) {
        this.value = value;
    }

    public TeenagerModeService getValue() {
        return value;
    }
}
