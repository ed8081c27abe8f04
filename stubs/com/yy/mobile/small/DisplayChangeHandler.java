// Stand-in for the plug-in host's display handler (the program that loads this plug-in): it is
// told when a screen moves to another display.
package com.yy.mobile.small;

public final class DisplayChangeHandler {
    private DisplayChangeHandler() {
    }

    public static void onDisplayChanged() {
    }
}
