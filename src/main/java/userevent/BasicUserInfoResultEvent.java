package userevent;

import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

import java.util.List;

/**
 * Basic info of a list of users, from the DB cache (fromCache) or the server, for the request
 * context ctx.
 */
public class BasicUserInfoResultEvent {
    private final List<Long> userIds;
    private final List<UserInfo> userInfos;
    private final boolean fromCache;
    private final CoreError error;
    private final String ctx;

    public BasicUserInfoResultEvent(List<Long> userIds, List<UserInfo> userInfos, boolean fromCache, CoreError error, String ctx) {
        this.userIds = userIds;
        this.userInfos = userInfos;
        this.fromCache = fromCache;
        this.error = error;
        this.ctx = ctx;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public CoreError getError() {
        return error;
    }

    public String getCtx() {
        return ctx;
    }
}
