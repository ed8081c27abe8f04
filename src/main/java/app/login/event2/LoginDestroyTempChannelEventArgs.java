/*
 * Carries a mutable short errorCode. The no-argument constructor leaves it at 0, and toString
 * prints only that field.
 */
package app.login.event2;

public class LoginDestroyTempChannelEventArgs {
    public short errorCode;
    public LoginDestroyTempChannelEventArgs() {
    }
    public LoginDestroyTempChannelEventArgs(short errorCode) {
        this.errorCode = errorCode;
    }
    @Override
    public String toString() {
        return "LoginDestroyTempChannelEventArgs{" +
                "errorCode=" + errorCode +
                '}';
    }
}
