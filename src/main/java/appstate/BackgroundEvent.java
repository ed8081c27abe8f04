package appstate;

/**
 * The app went to the background.
 */
public class BackgroundEvent {
}
