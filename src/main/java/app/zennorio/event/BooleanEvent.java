package app.zennorio.event;

/**
 * <p> title: boolean类型事件 </p>
 */
public class BooleanEvent {
    /**
     * Single flag payload; its meaning depends on who posts it.
     */
    public boolean event;

    public BooleanEvent(boolean event) {
        this.event = event;
    }
}
