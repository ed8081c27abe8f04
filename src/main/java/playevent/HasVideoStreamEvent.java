package playevent;

/**
 * Empty marker event with no data; its type alone is the signal.
 */
public class HasVideoStreamEvent {
}
