package app.video.debugcontrol;

/**
 * 视频调试信息管理器
 */
public interface VideoDebugInfoManager {

    // 添加视频调试信息更新监听器
    void addVideoDebugInfoUpdateListener(VideoDebugInfoUpdateListener videoDebugInfoUpdateListener);

    // 移除视频调试信息更新监听器
    void removeVideoDebugInfoUpdateListener(VideoDebugInfoUpdateListener videoDebugInfoUpdateListener);

    // 更新视频调试信息速度
    void updateVideoSpeed(int updateSpeedMills);
}
