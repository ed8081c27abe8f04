/*
 * Describes one selectable video quality level. It converts to and from VideoGearInfo by copying
 * gear, name, seq and codeRate. The static levels use the constructor that marks them as mock and
 * leaves sequence and codeRate at 0. Equality and hashing rest only on the integer value.
 */
package app.video.stats;

import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import tv.athena.live.streamaudience.model.VideoGearInfo;
import tv.athena.util.ObjectEqualityUtils;

public class VideoQuality {
    /**
     * Built through the three-argument constructor, so isMock is true and sequence and codeRate
     * stay 0.
     */
    public static final VideoQuality LEVEL_1 = new VideoQuality(1, "标清", true);
    public static final VideoQuality LEVEL_2 = new VideoQuality(2, "高清", true);
    public static final VideoQuality LEVEL_3 = new VideoQuality(3, "超清", true);
    public static final VideoQuality LEVEL_4 = new VideoQuality(4, "蓝光", true);
    /**
     * Has value 4 like LEVEL_4, so equals treats the two as equal and they share a hash code; a
     * HashSet holding both keeps only one.
     */
    public static final VideoQuality LEVEL_4_ALT = new VideoQuality(4, "蓝光4M", true);
    private static final String TAG = "AudienceVideoQuality";

    private int value;
    private String name;
    private int sequence;
    private int codeRate;
    private int source;
    private boolean isMock = false;


    public VideoQuality(int value, String name,int sequence,int codeRate) {
        this.value = value;
        this.name = name;
        this.sequence = sequence;
        this.codeRate = codeRate;
    }

    public VideoQuality(int value, String name, boolean isMock) {
        this.value = value;
        this.name = name;
        this.isMock = isMock;
    }

    public static VideoQuality fromGearInfo(VideoGearInfo gearInfo) {
        // Only gear, name, seq and codeRate are carried over; isMock stays false.
        return new VideoQuality(gearInfo.gear, gearInfo.name,gearInfo.seq, gearInfo.codeRate);
    }

    public static List<VideoQuality> fromGearInfoList(@Nullable List<VideoGearInfo> gearInfos) {
        List<VideoQuality> result = new ArrayList<>();

        // A null input yields an empty list, never null, and the output keeps the input order.
        if (gearInfos != null) {
            for ( VideoGearInfo qItem : gearInfos) {
                result.add(VideoQuality.fromGearInfo(qItem));
            }
        }

        return result;
    }

    public int getSequence() {
        return sequence;
    }

    public int getCodeRate() {
        return codeRate;
    }

    public void setMock(boolean mock) {
        isMock = mock;
    }

    public boolean isMock() {
        return isMock;
    }

    public String getName() {
        return name;
    }

    /**
     * This getter does not change the object. A name longer than 2 characters is returned cut, so
     * "蓝光4M" gives "蓝光" while getName still returns the full name.
     */
    public String getShortName() {
        if (ObjectEqualityUtils.length(name) > 2) {
            Logger.warn(TAG, "video quality name is longer than 2 chars: %s", name);
            return name.substring(0, 2);
        }
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setCodeRate(int codeRate) {
        this.codeRate = codeRate;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public VideoGearInfo toGearInfo() {
        // Mirror of fromGearInfo for the same four fields; isMock is not carried into the gear
        // info, so a round trip drops the mock flag.
        return new VideoGearInfo(this.value, this.name, sequence, codeRate);
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoQuality that = (VideoQuality) object;
        // Name, sequence, codeRate and isMock are ignored, so a mock level and a level converted
        // from a gear with the same value compare equal.
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Returning value itself keeps hashCode consistent with equals, which compares only value.
        return value;
    }

    @Override
    public String toString() {
        return "AudienceVideoQuality{" +
                "value=" + value +
                ", name='" + name + '\'' +
                ", sequence=" + sequence +
                ", codeRate=" + codeRate +
                ", source=" + source +
                ", isMock=" + isMock +
                '}';
    }
}
