package com.garvato.core.auth;

/**
 * This app's keys with the third-party sign-in services. The services are not reached here, so
 * each key is a placeholder naming the service, as the Xiaomi key in LoginThirdPartyConfig is.
 */
public final class LoginPlatformConfig {
    private LoginPlatformConfig() {
    }

    public static String getSINA_SIGN_APPKEY() {
        return "<SINA_APP_KEY>";
    }

    public static String getQQ_SIGN_APPKEY() {
        return "<QQ_APP_KEY>";
    }

    public static String getWECHAT_SIGN_APPKEY() {
        return "<WECHAT_APP_KEY>";
    }

    public static String getBaiduAppkey() {
        return "<BAIDU_APP_KEY>";
    }
}
