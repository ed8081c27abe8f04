/*
 * Mutable description of where a video view sits and how big it is: position, video size, bottom
 * margin, client type and a deprecated style value. viewX and viewY are private and reachable only
 * through their accessors. clientType has no accessors and is assigned directly, while the other
 * fields are public and also have getters and setters. toString prints every field.
 */
package mediavideo;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.ClientType;

/**
 * 视频视图位置与宽高描述
 */
public class VideoViewSite {
    public static final int STYLE_NONE = -1;

    @Deprecated
    public static final int STYLE_DEFAULT = 0;

    @Deprecated
    public static final int STYLE_ALT = 1;

    /**
     * Starts as UNKNOWN rather than null, so toString prints a null here only if null is assigned.
     */
    public ClientType clientType = ClientType.UNKNOWN;

    @Deprecated
    public int style;

    private int viewX;

    private int viewY;

    public int videoWidth;

    public int videoHeight;

    public int marginBottom;

    public int getMarginBottom() {
        return marginBottom;
    }

    @Deprecated
    public int getStyle() {
        return style;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getViewX() {
        return viewX;
    }

    public int getViewY() {
        return viewY;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    @Deprecated
    public void setStyle(int style) {
        this.style = style;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setViewX(int x) {
        viewX = x;
    }

    public void setViewY(int y) {
        viewY = y;
    }

    @Override
    public String toString() {
        return "MediaVideoViewSite{" +
            "mStyle=" + style +
            ", mViewX=" + viewX +
            ", mViewY=" + viewY +
            ", mVideoWidth=" + videoWidth +
            ", mVideoHeight=" + videoHeight +
            ", mMarginsbottom=" + marginBottom +
            ", clientTye=" + clientType +
            '}';
    }
}
