/* Stand-in for the maker's flavour helper (outside code): picks the value for the app variant that
 * runs. This build is the main variant, so the main value is chosen over the union one. */
package com.yy.mobile.util;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static final class Variant {
        private Variant() {
        }

        public static int select(int main, int union) {
            return main;
        }
    }
}
