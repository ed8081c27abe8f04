/*
 * Holds one played stream's slot position, width and height, code rate, encode value and uid as
 * display strings. The constructor copies them from a LiveInfo and a StreamInfo; describe() builds
 * a labelled log line and toString() a debug form.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo;

import java.util.Locale;

import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;

/**
 * 播放信息Info
 */
public class MultiVideoInfo {
    public String position; //第几个视频
    public String widthHeight;//分辨率
    public String codeRate; //视频码率
    public String encodeType; //视频编码
    public long uid;

    public MultiVideoInfo(LiveInfo liveInfo, StreamInfo streamInfo, int position) {
        this.position = position + "";
        // Width and height are joined with a capital X, so 1280 by 720 becomes "1280X720".
        this.widthHeight = streamInfo.video.width + "X" + streamInfo.video.height;
        this.codeRate = streamInfo.video.codeRate + "";
        this.encodeType = streamInfo.video.encode + "";
        this.uid = liveInfo.uid;
    }

    public String describe() {
        return String.format(Locale.CHINA,
            "uid: %d, 位置%s" +
                "-开播分辨率%s" +
                "-开播码率%s" +
                "-开播编码%s",
            uid, position,
            widthHeight,
            codeRate,
            encodeType);
    }

    @Override
    public String toString() {
        // Unlike describe(), this leaves out uid and labels codeRate as openLiveCodeRate.
        return "MultiVideoInfo{" +
            "position='" + position + '\'' +
            ", widthHeight='" + widthHeight + '\'' +
            ", openLiveCodeRate='" + codeRate + '\'' +
            ", encodeType='" + encodeType + '\'' +
            '}';
    }
}
