/*
 * Fieldless event that receivers can tell apart only by its type.
 */
package app.zennorio.event;

/**
 * 排队结束事件
 */
public class QueueEndEvent {
    public QueueEndEvent() {
    }
}
