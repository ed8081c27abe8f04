// Stand-in for the UDB sign-in SDK (outside code): requests of its login link.
package com.yy.udbauth.bratevik.outlet;

public final class AuthLoginRequest {
    private AuthLoginRequest() {
    }

    /** Carries a marshalled auth request to the auth service. */
    public static class ProxyReq {
        public byte[] data;
    }

    public static class LogoutReq {
    }
}
