package com.yy.mobile.sdkwrapper.valrelin.media;

import android.view.SurfaceView;

/**
 * 视频视图切换通知
 */
public interface YSpVideoViewListener {
    //页面上的SpMediaVideoView切换
    void onYSpVideoViewChanged(SurfaceView oldVideoView,SurfaceView newVideoView);
}
