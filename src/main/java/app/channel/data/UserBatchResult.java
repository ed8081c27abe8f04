/*
 * Carries a list of uids alongside a list of UserInfo, plus a success flag, a CoreError and a
 * message string, all final.
 */
package app.channel.data;

import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

import java.util.List;

public final class UserBatchResult {
    private final List<Long> uids;
    private final List<UserInfo> userInfos;
    private final boolean success;
    private final CoreError error;
    private final String message;

    /**
     * Both lists are stored by reference, and nothing here checks that they have equal length or
     * that their entries line up by index.
     */
    public UserBatchResult(List<Long> uids,
                           List<UserInfo> userInfos,
                           boolean success,
                           CoreError error,
                           String message) {
        this.uids = uids;
        this.userInfos = userInfos;
        this.success = success;
        this.error = error;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public CoreError getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Long> getUids() {
        return uids;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }
}
