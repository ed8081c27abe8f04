package params;

/**
 * The video chosen on the full-screen preview: its path or url, length in ms, whether it is for the
 * community, and its size and bitrate.
 */
public class VideoPlayParams {
    private final String videoPath;
    private final int duration;
    private final boolean fromCommunity;
    private final int width;
    private final int height;
    private final int bitrate;

    public VideoPlayParams(String videoPath, int duration, boolean fromCommunity, int width, int height, int bitrate) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.fromCommunity = fromCommunity;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
