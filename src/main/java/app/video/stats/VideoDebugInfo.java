/*
 * Mutable holder of display strings for a video debug overlay: resolutions, bitrates, frame rate,
 * codec types, CDN and play status, plus an ordered set of stream entries. Every field is public
 * and set directly by callers. toString prints every field except extraInfo1 to extraInfo4.
 */
package app.video.stats;

import java.util.LinkedHashSet;
import java.util.Set;

public class VideoDebugInfo {

    public String decodeVideoResolution = "";
    public String encodeVideoResolution = "";
    /**
     * A LinkedHashSet keeps entries in insertion order and silently drops a duplicate added again.
     */
    public Set<String> videoStreamList = new LinkedHashSet<>();

    //网络信息
    public String rttInMs = "";
    public String encodeBitRate = "";
    public String selectedBitRate = "";

    public String decodeBitRate = "";
    public String decodeFrameRate = "";
    /**
     * Declares two fields on one line; both start as "".
     */
    public String decodeType = "", encodeType = "";

    //码率信息
    public String bitRateList = "";

    public String multiVideoInfo = "";

    public String playStatusInfo = "";

    public String audienceCodeRateRange = "";
    public String videoSpeedDuration = "";
    public String descGearInfo = "";
    public String decode265Enable = "";
    public String videoLinkInfo = "";

    public String flvHttpStatusInfo = "";

    public String cdnPlayInfo = "";

    public String cdnPlayInfoV2 = "";

    public String extraInfo1 = "";

    /**
     * Unlike the fields above, these and the fields below start as null, so toString prints the
     * text null for them until they are set.
     */
    public String extraInfo2;
    public String extraInfo3;
    public String extraInfo4;

    public String videoCount;

    public String thunderIpInfo;

    public String audioType;

    public String audioRate;

    public String thunderDebugInfo;

    @Override
    public String toString() {
        return "VideoDebugInfo{" +
                "decodeVideoResolution='" + decodeVideoResolution + '\'' +
                ", encodeVideoResolution='" + encodeVideoResolution + '\'' +
                ", videoStreamList=" + videoStreamList +
                ", rttInMs='" + rttInMs + '\'' +
                ", encodeBitRate='" + encodeBitRate + '\'' +
                ", selectedBitRate='" + selectedBitRate + '\'' +
                ", decodeBitRate='" + decodeBitRate + '\'' +
                ", decodeFrameRate='" + decodeFrameRate + '\'' +
                ", decodeType='" + decodeType + '\'' +
                ", encodeType='" + encodeType + '\'' +
                ", bitRateList='" + bitRateList + '\'' +
                ", multiVideoInfo='" + multiVideoInfo + '\'' +
                ", playStatusInfo='" + playStatusInfo + '\'' +
                ", audienceCodeRateRange='" + audienceCodeRateRange + '\'' +
                ", videoSpeedDuration='" + videoSpeedDuration + '\'' +
                ", descGearInfo='" + descGearInfo + '\'' +
                ", decode265Enable='" + decode265Enable + '\'' +
                ", videoLinkInfo='" + videoLinkInfo + '\'' +
                ", flvHttpStatusInfo='" + flvHttpStatusInfo + '\'' +
                ", cdnPlayInfo='" + cdnPlayInfo + '\'' +
                ", cdnPlayInfoV2='" + cdnPlayInfoV2 + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", thunderIpInfo='" + thunderIpInfo + '\'' +
                ", audioType='" + audioType + '\'' +
                ", audioRate='" + audioRate + '\'' +
                ", thunderDebugInfo='" + thunderDebugInfo + '\'' +
                '}';
    }
}
