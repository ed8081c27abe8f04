// Stand-in for the maker's A/B test SDK (outside code): init() starts the SDK's experiment client,
// which this build does not have; the layers are read through Kinds (stubs/com/duowan).
package com.yy.mobile.abtest;

public final class AbTestManager {
    private AbTestManager() {
    }

    public static void init() {
    }
}
