/* Stand-in for the maker's base login store (outside code): the login facts the host shares with
 * plug-ins. It counts as ready once a sync has written it; stateVersion counts the writes. */
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.store.State;

import tv.athena.live.api.entity.ChannelInfo;

public final class LoginStoreState extends State {
    private final long uid;
    private final boolean loggedIn;
    private final String webToken;
    private final long lastUid;
    private final Object thirdPartyType;
    private final boolean anonymousLogin;
    private final long anonymousUid;
    private final boolean ready;
    private final long stateVersion;
    private final ChannelInfo channelInfo;

    private LoginStoreState(Builder b) {
        super(b);
        uid = b.uid;
        loggedIn = b.loggedIn;
        webToken = b.webToken;
        lastUid = b.lastUid;
        thirdPartyType = b.thirdPartyType;
        anonymousLogin = b.anonymousLogin;
        anonymousUid = b.anonymousUid;
        ready = b.ready;
        stateVersion = b.stateVersion;
        channelInfo = b.channelInfo;
    }

    public long getUid() {
        return uid;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getWebToken() {
        return webToken;
    }

    public long getLastUid() {
        return lastUid;
    }

    public Object getThirdPartyType() {
        return thirdPartyType;
    }

    public boolean isAnonymousLogin() {
        return anonymousLogin;
    }

    public long getAnonymousUid() {
        return anonymousUid;
    }

    public boolean isReady() {
        return ready;
    }

    public long getStateVersion() {
        return stateVersion;
    }

    /** The channel (sid, ssid) the user is in; 0, 0 out of channels. */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /** The channel the user is in as its top and sub sid, as SdkUserInfoAdapter reads it. */
    public SidInfo getSidInfo() {
        return new SidInfo(channelInfo);
    }

    public static final class SidInfo {
        private final ChannelInfo channel;

        SidInfo(ChannelInfo channel) {
            this.channel = channel;
        }

        public long getTopSid() {
            return channel == null ? 0 : channel.getSid();
        }

        public long getSubSid() {
            return channel == null ? 0 : channel.getSsid();
        }
    }

    public static final class Builder extends State.Builder<LoginStoreState> {
        long uid;
        boolean loggedIn;
        String webToken = "";
        long lastUid;
        Object thirdPartyType;
        boolean anonymousLogin;
        long anonymousUid;
        boolean ready;
        long stateVersion;
        ChannelInfo channelInfo = new ChannelInfo(0, 0);

        public Builder() {
        }

        /** Starts from source and counts one more write. */
        public Builder(LoginStoreState source) {
            uid = source.uid;
            loggedIn = source.loggedIn;
            webToken = source.webToken;
            lastUid = source.lastUid;
            thirdPartyType = source.thirdPartyType;
            anonymousLogin = source.anonymousLogin;
            anonymousUid = source.anonymousUid;
            ready = true;
            stateVersion = source.stateVersion + 1;
            channelInfo = source.channelInfo;
        }

        public Builder setUid(long value) { uid = value; return this; }
        public Builder setLoggedIn(boolean value) { loggedIn = value; return this; }
        public Builder setWebToken(String value) { webToken = value; return this; }
        public Builder setLastUid(long value) { lastUid = value; return this; }
        public Builder setThirdPartyType(Object value) { thirdPartyType = value; return this; }
        public Builder setAnonymousLogin(boolean value) { anonymousLogin = value; return this; }
        public Builder setAnonymousUid(long value) { anonymousUid = value; return this; }
        public Builder setChannelInfo(ChannelInfo value) { channelInfo = value; return this; }

        @Override
        public LoginStoreState build() {
            return new LoginStoreState(this);
        }
    }
}
