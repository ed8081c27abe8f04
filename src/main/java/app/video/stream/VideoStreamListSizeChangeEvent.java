/*
 * Carries the new list size in a public mutable field; toString prints it for logs.
 */
package app.video.stream;

/**
 * 视频流列表发生数量改变的事件
 */
public class VideoStreamListSizeChangeEvent {
    public int videoStreamListSize;

    public VideoStreamListSizeChangeEvent(int size) {
        videoStreamListSize = size;
    }

    @Override
    public String toString() {
        return "VideoStreamListSizeChangeEvent{" +
                "videoStreamListSize=" + videoStreamListSize +
                '}';
    }
}
