/*
 * Event without fields; only its type carries meaning for receivers.
 */
package app.zennorio.event;

public class QueueReadyEvent {
    public QueueReadyEvent() {
    }
}
