package authevent;

/** Posted when the connection asks for a fresh picture code: whether it is on, its name, code and message. */
public class RefreshPicCodeEvent {
    public final boolean enabled;
    public final String name;
    public final int code;
    public final String message;
    public final boolean fromLogin;

    public RefreshPicCodeEvent(boolean enabled, String name, int code, String message, boolean fromLogin) {
        this.enabled = enabled;
        this.name = name;
        this.code = code;
        this.message = message;
        this.fromLogin = fromLogin;
    }
}
