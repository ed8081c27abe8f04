package authevent;

/** Posted when the last account is tried for auto-login: whether it may, and its uid (0 for none). */
public class AutoLoginEvent {
    private final boolean autoLogin;
    private final long uid;

    public AutoLoginEvent() {
        this(false, 0L);
    }

    public AutoLoginEvent(boolean autoLogin, long uid) {
        this.autoLogin = autoLogin;
        this.uid = uid;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public long getUid() {
        return uid;
    }
}
