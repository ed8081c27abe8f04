/*
 * Wraps one int version, set in the constructor and never changed.
 */
package app.channel.data;

public final class Version {
    private final int version;

    public Version(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
