// Stand-in for the UDB sign-in SDK (outside code): events of its login link.
package com.yy.udbauth.bratevik.outlet;

import java.util.Map;
import java.util.TreeMap;

public final class LoginEvent {
    private LoginEvent() {
    }

    /** Message 200002: the auth service's answer; data holds the marshalled auth event. */
    public static class LoginResNGEvent {
        public int uSrvResCode;
        public byte[] data;

        public LoginResNGEvent(int uSrvResCode, byte[] data) {
            this.uSrvResCode = uSrvResCode;
            this.data = data;
        }
    }

    /** Message 200005: the account was signed in elsewhere. */
    public static class ETLoginKickoff {
        public int uReason;
        public byte[] strReason;
    }

    /** Message 200006: the access point dropped the link. */
    public static class ETApKickoff {
        public int uReason;
        public byte[] strReason;
    }

    public static class MyInfo {
        public String uid = "0";
        public final Map<Integer, byte[]> bytes = new TreeMap<>();
        public final Map<Integer, Integer> ints = new TreeMap<>();

        public String getUid() { return uid; }
        public byte[] getBytes(int key) { byte[] v = bytes.get(key); return v == null ? new byte[0] : v; }
        public int getInt(int key) { Integer v = ints.get(key); return v == null ? 0 : v; }
    }

    /** Message 200003: the signed-in account's own info. */
    public static class ETMyInfo {
        public MyInfo info;
    }
}
