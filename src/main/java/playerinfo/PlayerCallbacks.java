/*
 * Groups the payloads that live players hand to their listeners, one nested static class per kind
 * of report. Most are plain holders with public, non-final fields that the sender fills in and
 * listeners read directly. Several have no fields at all, so their type alone is the report.
 * UrlInfo differs: its three values are fixed in its constructor and read through accessors.
 */
package playerinfo;

/**
 * What the live players report to their listeners, one class a kind of report.
 */
public final class PlayerCallbacks {
    /**
     * Private, so the holder itself is never instantiated and only its nested classes are used.
     */
    private PlayerCallbacks() {
    }

    public static class AnchorIpInfo {
        public int ipType;
    }

    public static class AudioRenderVolumeInfo {
        /**
         * No collection field in these holders has an initializer, so each list or map is null
         * until the sender assigns one.
         */
        public java.util.List<UserVolume> volumes;
    }

    public static class AudioStreamStatusInfo {
    }

    public static class BitrateInfo {
        public java.util.Map<String, Integer> rateMap;
        public java.util.Map<String, Integer> altRateMap;
    }

    public static class CdnIpInfo {
        public String ip;
    }

    public static class CdnLinePlayerInfo {
        public String vStreamKey;
        public int lineId;
        public String domain;
        public int reason;
        public int stage;
        /**
         * Unlike the outer fields, this nested value cannot change once built, because UrlInfo's
         * fields are final and have no setters.
         */
        public UrlInfo urlInfo;

        /** Whether the first page had a url for the stream and whether it was used, and why. */
        public static class UrlInfo {
            private final boolean hasUrl;
            private final boolean used;
            private final String reason;

            public UrlInfo(boolean hasUrl, boolean used, String reason) {
                this.hasUrl = hasUrl;
                this.used = used;
                this.reason = reason;
            }

            public boolean hasUrl() {
                return hasUrl;
            }

            public boolean isUsed() {
                return used;
            }

            public String reason() {
                return reason;
            }
        }
    }

    public static class CdnPlayNoFastPlayInfo {
    }

    public static class ChannelAudioStateInfo {
    }

    public static class DecoderInfo {
        /**
         * Each string key maps to a DecoderItem that pairs a codec type with a decode type.
         */
        public java.util.Map<String, DecoderItem> decoderMap;

        public static class DecoderItem {
            public int codecType;
            public int decodeType;
        }
    }

    public static class FirstFrame {
    }

    public static class FlvHttpStatusInfo {
        public int status;
        public String p2pState;
    }

    public static class FpsInfo {
        public java.util.Map<String, Integer> fpsMap;
    }

    public static class NetLinkInfo {
    }

    public static class PCdnDebugInfo {
    }

    public static class RemoteAudioStats {
        public int audioRate;
    }

    public static class RemoteAudioStatsInfo {
        public java.util.Map<String, RemoteAudioStats> stats;
    }

    public static class RemoteVideoStateChangeInfo {
    }

    public static class SeiData {
        public int pts;
        public int renderStamp;
        /**
         * One raw byte array per entry, carried beside the pts and renderStamp ints.
         */
        public java.util.List<byte[]> seiList;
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
        public String uid;
        public int width;
        public int height;
    }

    public static class VideoViewLossNotifyInfo {
        public java.util.Map<Integer, Integer> counts;
    }

    public static class ViewerStatInfo {
        public long sessionId;
        public java.util.Map<Integer, Integer> volumes;
        /**
         * A two-level map in which each long key selects an inner Integer-to-Integer map of the
         * same shape as volumes.
         */
        public java.util.Map<Long, java.util.Map<Integer, Integer>> perUserVolumes;
    }
}
