// Stand-in for the login SDK's bind request (outside code): what the server asks of an account
// that must be bound before it logs in.
package binder;

public class BinderAuthInfo {
    /** Whether the account is already bound to a phone. */
    public boolean isBind;
    /** The kind of the data: 4 is a Base64 url of the bind page. */
    public int dataType;
    public String data;
    public int strategy;
}
