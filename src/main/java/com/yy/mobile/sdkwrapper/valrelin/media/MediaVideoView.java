/*
 * Extends IYYVideoView with a bound VideoStreamInfo, a ConstantsWrapper.ScaleMode and a
 * VideoState; stream and scale mode each have a getter and setter, while video state can only be
 * set.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import com.yy.mobile.sdkwrapper.valrelin.utils.ConstantsWrapper;
import com.garvato.core.media.IYYVideoView;

/**
 * 音视频功能 - 视频视图
 *
 */
public interface MediaVideoView extends IYYVideoView {

    VideoStreamInfo getStream();
    void setStream(VideoStreamInfo stream);
    ConstantsWrapper.ScaleMode getVideoScaleMode();
    void setVideoScaleMode(ConstantsWrapper.ScaleMode scaleMode);
    void setVideoState(VideoState type);



}
