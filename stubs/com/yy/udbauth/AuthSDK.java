// Stand-in for the UDB sign-in SDK (outside code): no sign-in service here, so no one-time password.
package com.yy.udbauth;

import java.nio.charset.StandardCharsets;

public final class AuthSDK {
    private AuthSDK() {
    }

    public static byte[] getDeviceData() {
        return Global.getAppId().getBytes(StandardCharsets.UTF_8);
    }

    /** An empty password: there is no signed-in account. */
    public static byte[] getOTP(String appId) {
        return new byte[0];
    }
}
