package app.zennorio.event;

/**
 * <p> title: 排队结束超时事件 </p>
 */
public class QueueTimeoutEvent {
    /**
     * Empty marker; receiving an instance is the whole signal.
     */
    public QueueTimeoutEvent() {
    }
}
