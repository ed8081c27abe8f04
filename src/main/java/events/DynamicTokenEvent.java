package events;

import binder.BinderAuthInfo;

/**
 * The login asks for a verification step (dynamic token, picture code ...) for the user to answer.
 */
public class DynamicTokenEvent {
    public final BinderAuthInfo token;

    public DynamicTokenEvent(BinderAuthInfo token) {
        this.token = token;
    }
}
