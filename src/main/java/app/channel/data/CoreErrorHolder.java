/*
 * Wraps one CoreError so it can travel as its own type; the reference is fixed at construction.
 */
package app.channel.data;

import com.garvato.core.CoreError;

public final class CoreErrorHolder {
    private final CoreError error;

    public CoreErrorHolder(CoreError error) {
        this.error = error;
    }

    public CoreError getError() {
        return error;
    }
}
