package photoevent;

/**
 * A photo or media picker closed, whether by confirming or cancelling.
 */
public class PhotoPickerClosedEvent {
}
