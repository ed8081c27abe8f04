package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config;

/**
 * Whether the egg video animation is offered, from the config centre.
 */
public class EggVideoAnimConfig {
    public boolean isSupportEggVideoAnim;

    @Override
    public String toString() {
        return "EggVideoAnimConfig{isSupportEggVideoAnim=" + isSupportEggVideoAnim + '}';
    }
}
