// Stand-in for the live SDK (outside code): VideoPlayInfo, the video a play status is about.
package tv.athena.live.api.entity;

import java.util.Map;

import tv.athena.live.streamaudience.model.LiveInfo;

public class VideoPlayInfo {
    public int appId;
    public long uid;
    /** Whether the video is a mixed stream. */
    public boolean dalteZo;
    public int micPos;
    public int videoIndex;
    public int width;
    public int height;
    public int codeRate;
    public int frameRate;
    /** 101 is H265, other values H264. */
    public int encode;
    public int clientType;
    public String streamName;
    public Map<String, String> bizInfoMap = new java.util.HashMap<>();
    public LiveInfo liveInfo;

    public int getAppId() { return appId; }

    public long getUid() { return uid; }

    public boolean isDalteZo() { return dalteZo; }

    public int getMicPos() { return micPos; }

    public int getVideoIndex() { return videoIndex; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getCodeRate() { return codeRate; }

    public int getFrameRate() { return frameRate; }

    public int getEncode() { return encode; }

    public int getClientType() { return clientType; }

    public String getStreamName() { return streamName; }

    public Map<String, String> getBizInfoMap() { return bizInfoMap; }

    public LiveInfo getLiveInfo() { return liveInfo; }
}
