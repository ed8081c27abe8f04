package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

import tv.athena.live.thunderapi.yyvideolib.AthVideoConstant;

/**
 * How a video is scaled into its view.
 */
public enum VideoScaleMode {
    ASPECT_FIT, ASPECT_FILL, FILL_PARENT;

    /** The live SDK's scale mode of the same meaning. */
    public AthVideoConstant.ScaleMode toFlowScaleMode() {
        switch (this) {
            case ASPECT_FILL:
                return AthVideoConstant.ScaleMode.ClipToBounds;
            case FILL_PARENT:
                return AthVideoConstant.ScaleMode.FillParent;
            default:
                return AthVideoConstant.ScaleMode.AspectFit;
        }
    }
}
