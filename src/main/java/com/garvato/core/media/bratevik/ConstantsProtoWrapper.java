package com.garvato.core.media.bratevik;

/**
 * The app's own forms of the media SDK's constants that travel in its protocol settings.
 */
public final class ConstantsProtoWrapper {
    private ConstantsProtoWrapper() {
    }

    /** The corner a watermark is placed from. */
    public enum WaterMarkOriginWrapper {
        LeftTop,
        LeftBottom,
        RightTop,
        RightBottom
    }
}
