// Stand-in for the live SDK (outside code): the video part of a stream; dalteZo is the mix layout of a mixed stream.
package tv.athena.live.streamaudience.model;

public class VideoInfo {
    public String appId = "0";
    public int width;
    public int height;
    public int codeRate;
    public int fps;
    public int encode;
    public BuzInfo buzInfo;
    public MixVideoLayout dalteZo;

    @Override
    public String toString() {
        return "VideoInfo{appId=" + appId + ", " + width + "x" + height + ", codeRate=" + codeRate + ", fps=" + fps + '}';
    }
}
