// Stand-in for the maker's cache SDK (outside code): the caches are kept per user; login and
// logout switch the user whose caches are used.
package com.yy.mobile.cache;

public final class CacheClientFactory {
    private static volatile String user = "";

    private CacheClientFactory() {
    }

    public static void onUserLogin(String uid) {
        user = uid == null ? "" : uid;
    }

    public static void onUserLogout() {
        user = "";
    }

    /** The user whose caches are used now; empty when logged out. */
    public static String currentUser() {
        return user;
    }
}
