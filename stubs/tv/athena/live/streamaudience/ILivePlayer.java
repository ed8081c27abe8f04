// Stand-in for the live SDK (outside code): a live player and the listeners it reports to.
package tv.athena.live.streamaudience;

import playerinfo.PlayerCallbacks;
import tv.athena.live.streamaudience.model.CodeRateModels;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;

public interface ILivePlayer {
    interface QosListener {
        void onFirstFrameRenderNotify(ILivePlayer player, LiveInfo info, PlayerCallbacks.FirstFrame firstFrame);

        void onFirstFrameRenderPlayerThreadNotify(ILivePlayer player, LiveInfo info, PlayerCallbacks.FirstFrame firstFrame);

        void onUpdateVideoBitrate(ILivePlayer player, LiveInfo info, PlayerCallbacks.BitrateInfo bitrateInfo);

        void onVideoDecoderNotify(ILivePlayer player, LiveInfo info, PlayerCallbacks.DecoderInfo type);

        void onUpdateVideoFps(ILivePlayer player, LiveInfo info, PlayerCallbacks.FpsInfo fpsInfo);

        void onVideoSizeChanged(ILivePlayer player, LiveInfo liveInfo, PlayerCallbacks.VideoSizeInfo2 sizeInfo2);

        void onVideoStatusChange(ILivePlayer player, LiveInfo info, boolean hasVideo);

        void onVideoEncodeInfoChange(ILivePlayer player, LiveInfo info, CodeRateModels.VideoEncodeInfo encodeInfo);

        void onVideoCodeRateChange(ILivePlayer player, LiveInfo info, CodeRateModels.CodeRateInfo codeRateInfo);

        void onVideoCodeRateList(ILivePlayer player, LiveInfo info, CodeRateModels.CodeRateList codeRateList);

        void onVideoPlayDelayInfoEvent(long uid, int delay);
    }

    interface StreamListener {
        void onStreamInfoNotify(ILivePlayer player, LiveInfo liveInfo, StreamInfo streamInfo, int reason);
    }

    interface ViewerListener {
        void onVideoViewerStatNotify(ILivePlayer player, PlayerCallbacks.ViewerStatInfo viewerStatInfo);

        void onLiveStreamSeiData(ILivePlayer player, LiveInfo liveInfo, PlayerCallbacks.SeiData seiData);
    }
}
