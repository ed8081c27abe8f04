/*
 * Wraps one ChannelUserInfo reference, stored as passed and returned unchanged by its getter.
 */
package app.channel.data;

import user.ChannelUserInfo;

public final class ChannelUserInfoHolder {
    private final ChannelUserInfo userInfo;

    public ChannelUserInfoHolder(ChannelUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ChannelUserInfo getUserInfo() {
        return userInfo;
    }
}
