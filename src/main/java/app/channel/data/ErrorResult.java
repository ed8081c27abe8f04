/*
 * Carries only a CoreError, with the same shape as CoreErrorHolder but as its own type.
 */
package app.channel.data;

import com.garvato.core.CoreError;

public final class ErrorResult {
    private final CoreError error;

    public ErrorResult(CoreError error) {
        this.error = error;
    }

    public CoreError getError() {
        return error;
    }
}
