// Stand-in for the live SDK (outside code): where listeners of the video lines register.
package tv.athena.live.api.video.quality;

public interface IVideoQualityLineEventHandler {
    void addVideoQualityLineChangeListener(VideoQualityLineChangeListener listener);
}
