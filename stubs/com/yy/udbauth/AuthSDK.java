// Stand-in for the UDB sign-in SDK (outside code; its sign-in service is not rebuilt): no account
// is ever signed in here, so credits, tickets, tokens and one-time passwords are empty. Requests
// go out over getLogin(), whose answer() plays the service's reply.
package com.yy.udbauth;

import android.content.Context;

import com.yy.udbauth.bratevik.outlet.IAuthLogin;
import com.yy.udbauth.mobile.AuthWatcher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class AuthSDK {
    private static final AtomicLong SEQ = new AtomicLong();
    private static final IAuthLogin LOGIN = new IAuthLogin();
    private static final AuthService SERVICE = new AuthService();

    private AuthSDK() {
    }

    /** The auth service's own link; only watched here. */
    public static final class AuthService {
        public void watch(AuthWatcher watcher) {
        }
    }

    public static boolean init(Context context, String appId, String appKey, String terminal, boolean debug,
                               boolean fast3rdVerify, Map<String, String> headers, Object extra) {
        // Only the app id is kept; the context, key, terminal and headers are ignored and true is
        // returned, while the SDK sets itself up with them.
        Global.setAppId(appId);
        return true;
    }

    public static boolean initAndLogin(Context context, String appId, String appKey, String terminal, boolean debug,
                                       String uid, Map<String, String> headers, Object extra) {
        return init(context, appId, appKey, terminal, debug, false, headers, extra);
    }

    public static IAuthLogin getLogin() {
        return LOGIN;
    }

    public static AuthService getAuthService() {
        return SERVICE;
    }

    public static String generateReqSeq() {
        return String.valueOf(SEQ.incrementAndGet());
    }

    /** Reads an auth event back from the bytes the auth service answered with. */
    public static AuthEvent.AuthBaseEvent toAuthEvent(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (AuthEvent.AuthBaseEvent) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new AuthEvent.TimeoutEvent();
        }
    }

    public static String getDeviceData() {
        return Global.getAppId();
    }

    public static String getOTP(String appId) {
        return "";
    }

    public static String getCredit(String uid) {
        return "";
    }

    public static void clearCredit(String uid) {
    }

    public static long getAnonymousUid() {
        return 0;
    }

    public static byte[] getCookie() {
        return null;
    }

    public static String getTicket() {
        return "";
    }

    public static String getToken(String appId) {
        return "";
    }

    public static String getToken2(String appId, String productId) {
        return "";
    }

    public static String getWebToken() {
        return "";
    }

    public static boolean hasLoginState() {
        return false;
    }

    public static void notifyLoginState(boolean loggedIn) {
    }

    public static void setCuid(String cuid, String extra) {
    }

    public static void insertVerifyAppid(String appId) {
    }

    public static void setLoginCallback(boolean enable) {
    }

    public static String encryptPassword(String password) {
        return new String(LOGIN.getPasswdSha1(password));
    }
}
