/*
 * Wraps one int status, set once in the constructor.
 */
package app.channel.data;

public final class StatusHolder {
    private final int status;

    public StatusHolder(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
