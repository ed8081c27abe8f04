/*
 * Immutable timed limit holding start, duration and end in milliseconds plus an expiry string.
 */
package live.model;

public class TimedLimit {

    /**
     * The empty default is always replaced by the constructor argument, which can itself be null.
     */
    private String expireTime = "";
    private final long startMillis;
    private final long endMillis;
    private final long durationMillis;

    /**
     * The arguments come in the order start, duration, end, expireTime; nothing checks that end
     * equals start plus duration.
     */
    public TimedLimit(long startMillis, long durationMillis,long endMillis,String expireTime) {
        this.startMillis = startMillis;
        this.durationMillis = durationMillis;
        this.expireTime = expireTime;
        this.endMillis = endMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
