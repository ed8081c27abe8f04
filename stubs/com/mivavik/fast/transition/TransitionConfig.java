// Stand-in for the vendor's screen transition library (outside code, no public Maven): the
// durations of the enter and exit transitions.
package com.mivavik.fast.transition;

public final class TransitionConfig {
    private TransitionConfig() {
    }

    public static long getEnterDuration() {
        return 300;
    }

    public static long getExitDuration() {
        return 250;
    }
}
