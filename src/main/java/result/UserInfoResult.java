/*
 * Immutable result of one user lookup: a string key, the uid, the user info and an error. All four
 * are stored as passed, and nothing ties user to error, so either can be null.
 */
package result;

import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

public final class UserInfoResult {
    private final String key;
    private final long uid;
    private final UserInfo user;
    private final CoreError error;

    public UserInfoResult(String key, long uid, UserInfo user, CoreError error) {
        this.key = key;
        this.uid = uid;
        this.user = user;
        this.error = error;
    }

    public String getKey() {
        return key;
    }

    public CoreError getError() {
        return error;
    }

    public UserInfo getUser() {
        return user;
    }

    public long getUid() {
        return uid;
    }
}
