/*
 * Screen rectangle for one video slot in a layout, with a slot index and a scale mode that
 * defaults to ASPECT_FIT.
 */
package app.video.stats;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;

public class VideoRect {
    public int index;
    public int left;
    public int top;
    public int width;
    public int height;
    public VideoScaleMode videoScaleMode = VideoScaleMode.ASPECT_FIT;

    public VideoRect() {
    }

    /**
     * Leaves index at 0 and videoScaleMode at ASPECT_FIT.
     */
    public VideoRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "VideoRect{" +
                ", index=" + index +
                ", left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", videoScaleMode=" + videoScaleMode +
                '}';
    }
}
