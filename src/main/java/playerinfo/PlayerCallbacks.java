package playerinfo;

/**
 * What the live players report to their listeners, one class a kind of report.
 */
public final class PlayerCallbacks {
    private PlayerCallbacks() {
    }

    public static class AnchorIpInfo {
    }

    public static class AudioRenderVolumeInfo {
        public java.util.List<UserVolume> volumes;
    }

    public static class AudioStreamStatusInfo {
    }

    public static class BitrateInfo {
    }

    public static class CdnIpInfo {
    }

    public static class CdnLinePlayerInfo {
        public String vStreamKey;
    }

    public static class CdnPlayNoFastPlayInfo {
    }

    public static class ChannelAudioStateInfo {
    }

    public static class DecoderInfo {
    }

    public static class FirstFrame {
    }

    public static class FlvHttpStatusInfo {
    }

    public static class FpsInfo {
    }

    public static class NetLinkInfo {
    }

    public static class PCdnDebugInfo {
    }

    public static class RemoteAudioStats {
        public int __7;
    }

    public static class RemoteAudioStatsInfo {
        public java.util.Map<String, RemoteAudioStats> stats;
    }

    public static class RemoteVideoStateChangeInfo {
    }

    public static class SeiData {
    }

    public static class SwitchModeInfo {
        public boolean useAudienceSystem;
    }

    public static class SwitchUrlResult {
    }

    public static class ThunderNetworkQualityInfo {
    }

    public static class UserVolume {
        public String uid;
        public int volume;
    }

    public static class VideoSizeInfo2 {
    }

    public static class VideoViewLossNotifyInfo {
        public java.util.Map<Integer, Integer> counts;
    }

    public static class ViewerStatInfo {
    }
}
