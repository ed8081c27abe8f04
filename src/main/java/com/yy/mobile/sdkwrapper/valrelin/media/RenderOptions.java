/*
 * Options object built from a single boolean blur flag.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

public class RenderOptions {

    public RenderOptions(boolean enableDisableBlurOpt) {
    }

}
