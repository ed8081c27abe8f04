package app.render;

/**
 * The play delay of one user's video, as the player reports it; both fields are reassignable.
 */
public class VideoPlayDelayEvent {
    public long uid = 0;
    public int delay = 0;

    public VideoPlayDelayEvent(long uid, int delay) {
        this.uid = uid;
        this.delay = delay;
    }
}
