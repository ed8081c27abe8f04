package app.zennorio.event;

/**
 * <p> title: 排队开始事件 </p>
 */
public class QueueStartEvent {

    /**
     * Carries no data; subscribers react to the type alone.
     */
    public QueueStartEvent() {
    }
}
