/*
 * Carries the result of looking up one user's detail info as an immutable value: the constructor
 * fixes the uid, the info, the source flag and the error once, and each getter only returns its
 * field.
 */
package userevent;

import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

/**
 * Detail info of one user, from the cache or DB (fromCache) or the server.
 */
public class DetailUserInfoResultEvent {
    /**
     * The uid is kept beside userInfo, so the event names the user it answers without reading
     * userInfo.
     */
    private final long uid;
    private final UserInfo userInfo;
    private final boolean fromCache;
    private final CoreError error;

    public DetailUserInfoResultEvent(long uid, UserInfo userInfo, boolean fromCache, CoreError error) {
        this.uid = uid;
        this.userInfo = userInfo;
        this.fromCache = fromCache;
        this.error = error;
    }

    public long getUid() {
        return uid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public CoreError getError() {
        return error;
    }
}
