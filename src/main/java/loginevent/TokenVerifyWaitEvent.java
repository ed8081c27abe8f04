package loginevent;

/**
 * Posted when a verification code or token was sent (or given up) and the login waits for its answer.
 */
public class TokenVerifyWaitEvent {
}
