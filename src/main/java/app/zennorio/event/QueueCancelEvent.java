/*
 * Event with no fields, so its type alone is the signal.
 */
package app.zennorio.event;

/**
 * 排队取消事件
 * */
public class QueueCancelEvent {
    public QueueCancelEvent() {
    }
}
