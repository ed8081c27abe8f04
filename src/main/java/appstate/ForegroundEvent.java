package appstate;

/**
 * The app came to the foreground.
 */
public class ForegroundEvent {
}
