// Stand-in for the immersion (status bar) library (outside code): whether the screen has a notch,
// as the config says.
package com.yy.immersion;

public final class ImmersionHelper {
    private static volatile boolean notch;

    private ImmersionHelper() {
    }

    public static void setNotchFlag(boolean hasNotch) {
        notch = hasNotch;
    }

    public static boolean hasNotch() {
        return notch;
    }
}
