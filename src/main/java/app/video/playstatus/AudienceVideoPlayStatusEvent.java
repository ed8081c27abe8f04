/*
 * Event that pairs an audience video play info with its play status. Both fields are public and
 * mutable, and toString prints them for logs.
 */
package app.video.playstatus;

import playinfo.VideoPlayInfo2;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;

public class AudienceVideoPlayStatusEvent {
    public VideoPlayInfo2 videoPlayInfo;
    public VideoPlayStatus playStatus;

    public AudienceVideoPlayStatusEvent(VideoPlayInfo2 info, VideoPlayStatus playStatus) {
        videoPlayInfo = info;
        this.playStatus = playStatus;
    }

    @Override
    public String toString() {
        return "AudienceVideoPlayStatusEvent{" +
                "videoPlayInfo=" + videoPlayInfo +
                ", playStatus=" + playStatus +
                '}';
    }
}
