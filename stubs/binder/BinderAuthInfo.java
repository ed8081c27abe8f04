// Stand-in for the login SDK's bind request (outside code): what the server asks of an account
// that must be bound before it logs in.
package binder;

public class BinderAuthInfo {
    /** The verification strategies the server may ask for, as the auth core numbers them. */
    public static final int STRATEGY_PICCODE = 1;
    public static final int STRATEGY_MOBTOKEN = 2;
    public static final int STRATEGY_HWTOKEN = 4;
    public static final int STRATEGY_SMS_DOWN = 8;
    public static final int STRATEGY_SLIDE = 16;
    public static final int STRATEGY_SMS_UP = 32;
    /** The texts of the verification dialog. */
    public String title;
    public String message;
    public String hint;
    /** Whether the account is already bound to a phone. */
    public boolean isBind;
    /** The kind of the data: 4 is a Base64 url of the bind page. */
    public int dataType;
    public String data;
    public int strategy;
}
