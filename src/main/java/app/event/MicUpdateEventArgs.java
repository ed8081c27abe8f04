/*
 * Carries one mic status change and optional string extras. Both fields are final, so an instance
 * keeps the values it was built with.
 */
package app.event;

import mic.MicStatusChangeEvent;

import androidx.annotation.NonNull;

import java.util.Map;

import javax.annotation.Nullable;

public final class MicUpdateEventArgs {

    private final MicStatusChangeEvent result;
    private final Map<String, String> extras;

    /**
     * Leaves extras null, so callers of getExtras must handle null.
     */
    public MicUpdateEventArgs(@NonNull MicStatusChangeEvent result) {
        this.result = result;
        this.extras = null;
    }

    /**
     * The map is stored as passed, with no copy. Passing null gives the same state as the
     * one-argument constructor.
     */
    public MicUpdateEventArgs(@NonNull MicStatusChangeEvent result, @Nullable Map<String, String> extras) {
        this.result = result;
        this.extras = extras;
    }

    @NonNull
    public MicStatusChangeEvent getResult() {
        return result;
    }

    @Nullable
    public Map<String, String> getExtras() {
        return extras;
    }
}
