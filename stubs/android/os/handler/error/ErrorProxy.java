/* Stand-in for the maker's error hook (outside code): a worker hands it the throwable that ended
 * it; here it is logged. */
package android.os.handler.error;

import com.yy.mobile.util.log.Logger;

public final class ErrorProxy {
    private ErrorProxy() {
    }

    public static void handle(Throwable t) {
        Logger.error("ErrorProxy", "uncaught in worker", t);
    }
}
