package loginargs;

/** The sign-in service's answer to a user check: its code and error text. */
public class CheckUserEventArgs {
    public final int code;
    public final String errMsg;

    public CheckUserEventArgs(int code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }
}
