package events;

import app.login.event2.ErrorInfo;

/**
 * The server asked for an extra verification; the error code names which one.
 */
public class DynamicTokenErrorEvent {
    public final ErrorInfo errorInfo;

    public DynamicTokenErrorEvent(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
