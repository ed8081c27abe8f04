/*
 * Pairs a uid with a UserInfo; the uid is its own primitive field, so it is available even when
 * the UserInfo reference is null.
 */
package app.channel.data;

import com.garvato.core.user.UserInfo;

public final class UserInfoEvent {
    private final long uid;
    private final UserInfo userInfo;

    public UserInfoEvent(long uid, UserInfo userInfo) {
        this.uid = uid;
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public long getUid() {
        return uid;
    }
}
