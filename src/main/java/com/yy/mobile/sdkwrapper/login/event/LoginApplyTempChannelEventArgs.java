/*
 * Immutable result of a temporary channel application. The five-value constructor stores each
 * field as given, and the no-argument one builds the empty form.
 */
package com.yy.mobile.sdkwrapper.login.event;

/**
 * The temporary channel the login link applied for; the empty form when the answer carried none.
 */
public class LoginApplyTempChannelEventArgs {
    public final String game;
    public final long channelId;
    public final int refreshInterval;
    public final int errorCode;
    public final int version;

    /**
     * Empty form: blank game, channel 0, interval 0, version 0 and errorCode -1.
     */
    public LoginApplyTempChannelEventArgs() {
        this("", 0L, 0, -1, 0);
    }

    public LoginApplyTempChannelEventArgs(String game, long channelId, int refreshInterval, int errorCode, int version) {
        this.game = game;
        this.channelId = channelId;
        this.refreshInterval = refreshInterval;
        this.errorCode = errorCode;
        this.version = version;
    }

    @Override
    public String toString() {
        // Leaves out refreshInterval and version.
        return "LoginApplyTempChannelEventArgs{game=" + game + ", channelId=" + channelId + ", errorCode=" + errorCode + "}";
    }
}
