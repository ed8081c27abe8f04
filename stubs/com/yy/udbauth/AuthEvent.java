// Stand-in for the UDB sign-in SDK's events (outside code): no sign-in service here, so only the
// third-party account info type that the app keeps and hands on.
package com.yy.udbauth;

public class AuthEvent {
    public static class ThirdPartyInfo {
    }
}
