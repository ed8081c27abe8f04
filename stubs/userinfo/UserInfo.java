// Stand-in for the host's base store (outside code): the signed-in user the host keeps in its app state.
package userinfo;

public class UserInfo {
    private final long userId;

    public UserInfo(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
