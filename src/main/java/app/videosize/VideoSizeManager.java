package app.videosize;

import videosize.VideoSizeListener;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.VideoSizeDataHolder;

/**
 * 视频尺寸控制类
 */
public interface VideoSizeManager {

    // 添加视频尺寸变化监听器
    void addListener(VideoSizeListener listener);

    // 添加视频尺寸变化监听器
    void addListener(VideoSizeListener listener, boolean isInList);

    // 移除视频尺寸变化监听器
    void removeListener(VideoSizeListener listener);

    // 获取视频尺寸变化数据公用
    VideoSizeDataHolder getVideoSizeDataHolder();
}
