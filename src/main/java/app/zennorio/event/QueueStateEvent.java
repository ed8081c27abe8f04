/*
 * Event carrying a state code, text, and start and end times as public longs, filled in
 * constructor argument order.
 */
package app.zennorio.event;

public class QueueStateEvent {
    public int code;
    public String text;
    public long startTime;
    public long endTime;

    public QueueStateEvent(int code, String text, long start, long end) {
        this.code = code;
        this.text = text;
        this.startTime = start;
        this.endTime = end;
    }
}
