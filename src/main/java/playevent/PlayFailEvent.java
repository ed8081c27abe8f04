package playevent;

/**
 * Immutable event that carries the integer error code of a failed play; toString prints it.
 */
public class PlayFailEvent {
    public final int errorCode;

    public PlayFailEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "PlayFailEvent{" +
                "errorCode=" + errorCode +
                '}';
    }
}
