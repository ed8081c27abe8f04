package userevent;

import com.garvato.core.user.UserInfo;

/**
 * A cached user's info changed (such as the nickname from a buddy update).
 */
public class UserInfoChangedEvent {
    private final long uid;
    private final UserInfo userInfo;

    public UserInfoChangedEvent(long uid, UserInfo userInfo) {
        this.uid = uid;
        this.userInfo = userInfo;
    }

    public long getUid() {
        return uid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
