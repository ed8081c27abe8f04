/*
 * Contract, bound by annotation to a named plugin implementation, for setting integer media config
 * pairs one at a time or as a map, and for querying the channel's video stream ids, app id and
 * stream count.
 */
package app.media;

import com.yy.mobile.annotation.ImplementationInfo;

import java.util.Map;

@ImplementationInfo(implClassName = "MediaCoreForAudienceImpl", pluginName = "caldalin")
public interface MediaCoreForAudience {
    void setMediaConfig(int key, int value);
    void setMediaConfig(Map<Integer, Integer> config);
    boolean  channelHasVideo();
    int getVideoAppId();
    long getVideoStreamSecUid();
    long getVideoStreamUid();
    long getVideoStreamId();
    void switchVoice(boolean check);
    int getStreamListSize();
}
