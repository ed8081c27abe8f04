// Stand-in for the live SDK (outside code): CapabilityUtils, what the device's decoders can do,
// read from the platform's codec list.
package tv.athena.live.streamaudience.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

public class CapabilityUtils {

    /** Whether the device has a hardware H265 decoder. */
    public static boolean isHardwareSupported() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() && info.isHardwareAccelerated() && decodesHevc(info)) {
                return true;
            }
        }
        return false;
    }

    /** The highest H265 level that a decoder of the device takes, 0 when none takes H265. */
    public static int getCodecLevel() {
        int level = 0;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() || !decodesHevc(info)) {
                continue;
            }
            for (MediaCodecInfo.CodecProfileLevel pl : info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC).profileLevels) {
                level = Math.max(level, pl.level);
            }
        }
        return level;
    }

    private static boolean decodesHevc(MediaCodecInfo info) {
        for (String type : info.getSupportedTypes()) {
            if (MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }
}
