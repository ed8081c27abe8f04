// Stand-in for the live SDK (outside code): where one video is drawn in a multi-video layout.
package tv.athena.live.api.entity;

public class VideoLocation {
    public final int index;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public VideoLocation(int index, int left, int top, int width, int height) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
