package playevent;

/**
 * Empty marker event with no data, signalled by its type only.
 */
public class NoVideoStreamEvent {

}
