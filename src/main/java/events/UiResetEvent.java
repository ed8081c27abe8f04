package events;

/**
 * Tells waiting screens to leave their busy state after a verification was handed on.
 */
public class UiResetEvent {
}
