package playevent;

/**
 * The first video frame was rendered, at the wall-clock time it carries; the field is public and
 * not final.
 */
public class FirstFrameRenderEvent {
    public FirstFrameRenderEvent(long time) {
        this.time = time;
    }

    public long time;
}
