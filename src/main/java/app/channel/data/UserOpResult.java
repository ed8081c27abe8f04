/*
 * Carries a uid, a UserInfo, a success flag and a CoreError for one user, all final.
 */
package app.channel.data;

import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

public final class UserOpResult {
    private final long uid;
    private final UserInfo userInfo;
    private final boolean success;
    private final CoreError error;

    /**
     * Success and error are independent arguments and nothing ties them together, so the flag and
     * the error must be read separately.
     */
    public UserOpResult(long uid, UserInfo userInfo, boolean success, CoreError error) {
        this.uid = uid;
        this.userInfo = userInfo;
        this.success = success;
        this.error = error;
    }

    public CoreError getError() {
        return error;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getUid() {
        return uid;
    }
}
