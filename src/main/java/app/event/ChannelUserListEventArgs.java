/*
 * Holds a channel user list: a name, an avatar URL, a count, and uid and mobile pairs copied out
 * of service user records.
 */
package app.event;

import com.bratevik.api.svc.SvcEvent;

import java.util.ArrayList;
import java.util.List;

public class ChannelUserListEventArgs {

    public String name;
    public String avatarUrl;

    public int count;
    private List<UserInfo2> users;
    public long cookie;

    public static class UserInfo2 {
        public long uid;
        public String mobile;
    }

    /**
     * count is stored as given, not taken from the array length. users must not be null, and an
     * empty array yields an empty list.
     */
    public ChannelUserListEventArgs(String name, String avatarUrl, int count, SvcEvent.MobileUserInfo[] users) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.count = count;
        this.users = new ArrayList<>();
        for (int i = 0; i < users.length; i++) {
            UserInfo2 userInfo2 = new UserInfo2();
            userInfo2.mobile = users[i].getMobile();
            userInfo2.uid = users[i].getUid();
            this.users.add(userInfo2);
        }
    }

    public List<UserInfo2> getUsers() {
        return users;
    }
}
