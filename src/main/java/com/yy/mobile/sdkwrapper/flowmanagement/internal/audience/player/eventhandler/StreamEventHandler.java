/*
 * Singleton StreamListener that passes each stream info change on to VideoDebugInfoManagerImpl and
 * keeps no state of its own.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;

import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;

/**
 * DES：播放流变化的回调
 */
public class StreamEventHandler implements ILivePlayer.StreamListener {

    private static final String TAG = "StreamEventHandler";


    private static class StreamEventHandlerHolder {
        private static final StreamEventHandler INSTANCE = new StreamEventHandler();
    }

    // 私有化构造方法
    private StreamEventHandler() {
    }

    public static StreamEventHandler getInstance() {
        return StreamEventHandlerHolder.INSTANCE;
    }


    /**
     * 播放流信息变化的回调
     */
    @Override
    public void onStreamInfoNotify(ILivePlayer player, LiveInfo liveInfo, StreamInfo streamInfo, int i) {
        // The live info, stream info and int argument are forwarded unchanged; the player argument
        // is not passed on.
        VideoDebugInfoManagerImpl.getInstance().onPlayStreamInfoChanged(liveInfo, streamInfo, i);


    }
}
