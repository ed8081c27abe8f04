/*
 * Holds an int type and a start and end time as longs, all final and taken by the constructor in
 * that order.
 */
package app.channel.data;

public final class TimedSeq {
    private final int type;
    private final long startTime;
    private final long endTime;

    public TimedSeq(int type, long startTime, long endTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public long getEndTime() {
        return endTime;
    }
}
