/*
 * Wraps one boolean, fixed at construction and read through isEnabled.
 */
package app.channel.data;

public final class Enabled {
    private final boolean enabled;

    public Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
