package events;

/**
 * A dynamic verification token arrived for the user to confirm.
 */
public class DynamicTokenEvent {
    public final String token;

    public DynamicTokenEvent(String token) {
        this.token = token;
    }
}
