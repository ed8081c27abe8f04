// Stand-in for the maker's sign-in monitoring (outside code): counts the auth SDK set-ups.
package authmonitor;

import java.util.concurrent.atomic.AtomicInteger;

public final class AuthMonitor {
    public static final AtomicInteger INITS = new AtomicInteger();

    private AuthMonitor() {
    }

    public static void onAuthInit() {
        INITS.incrementAndGet();
    }
}
