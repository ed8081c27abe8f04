package userevent;

/**
 * The server's answer to a user info edit: its limit level (0 applied, 1 limited) and message.
 */
public class EditUserResultEvent {
    private final int level;
    private final String message;

    public EditUserResultEvent(int level, String message) {
        this.level = level;
        this.message = message;
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }
}
