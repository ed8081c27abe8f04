/*
 * Describes a third-party login by an int login type, an autoLogin flag, a channel string and an
 * optional provider, and derives a ThirdType from the provider and channel each time getThirdType
 * is called.
 */
package app.channel.data;

import com.yy.mobile.bizmodel.login.ThirdType;

public final class ThirdPartyLogin {
    private final int loginType;
    private final boolean autoLogin;
    private final String channel;
    private final String provider;

    private ThirdType thirdType;

    /**
     * The three-argument form delegates with a null provider, so getThirdType on such an instance
     * always yields ThirdType.None.
     */
    public ThirdPartyLogin(int loginType, boolean autoLogin, String channel) {
        this(loginType, autoLogin, channel, null);
    }

    public ThirdPartyLogin(int loginType, boolean autoLogin, String channel, String provider) {
        this.loginType = loginType;
        this.autoLogin = autoLogin;
        this.channel = channel;
        this.provider = provider;
    }

    /**
     * Both strings must be non-null and equal, case-sensitively, one of five fixed provider and
     * channel pairs; any other combination, including a known provider with a different channel,
     * falls through to ThirdType.None, and two different pairs map to the same constant.
     */
    private ThirdType resolveThirdType(String provider, String channel) {
        if (provider != null && channel != null) {
            if ("newqq".equals(provider) && "weibo".equals(channel)) {
                return ThirdType.QQ;
            }

            if ("qqU".equals(provider) && "yy".equals(channel)) {
                return ThirdType.QQ;
            }

            if ("qq".equals(provider) && "wechatU".equals(channel)) {
                return ThirdType.WECHAT;
            }

            if ("sina".equals(provider) && "weibo".equals(channel)) {
                return ThirdType.SINA;
            }

            if ("xiaomi".equals(provider) && "pandora".equals(channel)) {
                return ThirdType.MI;
            }

            return ThirdType.None;
        } else {
            return ThirdType.None;
        }
    }

    public boolean isAutoLogin() {
        return this.autoLogin;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * Computed on every call rather than cached, so the result depends only on the final provider
     * and channel fields.
     */
    public ThirdType getThirdType() {
        return resolveThirdType(this.provider, this.channel);
    }
}
