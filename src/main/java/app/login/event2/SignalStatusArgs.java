/*
 * Immutable holder for one SignalStatusType, stored with no null check.
 */
package app.login.event2;

import com.yy.mobile.bizmodel.signal.SignalStatusType;

public class SignalStatusArgs {
    public final SignalStatusType statusType;

    public SignalStatusArgs(SignalStatusType statusType) {
        this.statusType = statusType;
    }
}
