/*
 * Immutable result of a list lookup with a key, a uid list, a user list and an error. Both lists
 * are kept by reference, not copied, and nothing checks that uids and users match in length or
 * order.
 */
package result;

import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

import java.util.List;

public final class UserListResult {
    private final String key;
    private final List<Long> uids;
    private final List<UserInfo> users;
    private final CoreError error;

    public UserListResult(String key, List<Long> uids, List<UserInfo> users, CoreError error) {
        this.key = key;
        this.uids = uids;
        this.users = users;
        this.error = error;
    }

    public String getKey() {
        return key;
    }

    public CoreError getError() {
        return error;
    }

    public List<Long> getUids() {
        return uids;
    }

    public List<UserInfo> getUsers() {
        return users;
    }
}
