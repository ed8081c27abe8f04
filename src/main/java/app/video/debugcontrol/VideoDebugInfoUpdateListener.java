package app.video.debugcontrol;

import app.video.stats.VideoDebugInfo;

import java.util.List;

/**
 * 视频调试信息更新监听器
 */
public interface VideoDebugInfoUpdateListener {

    // 视频调试信息更新
    void onVideoDebugInfoUpdate(List<VideoDebugInfo> videoDebugInfoList);
}
