/*
 * Wraps one EntUserInfo reference, set in the constructor and never reassigned afterwards.
 */
package app.channel.data;

import com.garvato.core.profile.EntUserInfo;

public final class EntUserInfoHolder {
    private final EntUserInfo userInfo;

    public EntUserInfoHolder(EntUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public EntUserInfo getUserInfo() {
        return userInfo;
    }
}
