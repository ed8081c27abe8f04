package authevent;

/** Posted when an account has logged in: its uid and the request code the login was started with. */
public class LoginSucceedEvent {
    private final long uid;
    private final String loginRequestCode;

    public LoginSucceedEvent(long uid) {
        this(uid, null);
    }

    public LoginSucceedEvent(long uid, String loginRequestCode) {
        this.uid = uid;
        this.loginRequestCode = loginRequestCode;
    }

    public long getUid() {
        return uid;
    }

    public long getUserId() {
        return uid;
    }

    public String getLoginRequestCode() {
        return loginRequestCode;
    }
}
