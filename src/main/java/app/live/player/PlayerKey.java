package app.live.player;

/**
 * Empty marker type that both player key classes implement.
 */
public interface PlayerKey {
}
