/*
 * Holds one audience video's stream data in public, mutable fields. It is built either from a uid
 * alone, with every other field at its default, or through the full constructor. The load timing
 * fields are set only by direct assignment.
 */
package playinfo;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.ClientType;

import java.util.HashMap;
import java.util.Map;

/**
 * One playing audience video: whose it is, where it sits and how it is encoded. Two infos are
 * equal when they are of the same uid, so a list can be searched with new VideoPlayInfo2(uid).
 */
public class VideoPlayInfo2 {
    public int appId;
    public long uid;
    public boolean isMix;
    public int micNo;
    public int micPos;
    public int videoWidth;
    public int videoHeight;
    public long streamTime;
    public int codeRate;
    public int frameRate;
    /**
     * Starts as an empty map, but the full constructor replaces it with whatever map is passed,
     * null included.
     */
    public Map<String, String> bizInfoMap = new HashMap<>();
    public ClientType clientType = ClientType.UNKNOWN;
    public long loadStartTime;
    public long loadCostTime;
    public long playTime;

    public VideoPlayInfo2(long uid) {
        this.uid = uid;
    }

    public VideoPlayInfo2(int appId, long uid, boolean isMix, int micNo, int micPos, int videoWidth,
                          int videoHeight, long streamTime, int codeRate, int frameRate,
                          Map<String, String> bizInfoMap, ClientType clientType) {
        this.appId = appId;
        this.uid = uid;
        this.isMix = isMix;
        this.micNo = micNo;
        this.micPos = micPos;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.streamTime = streamTime;
        this.codeRate = codeRate;
        this.frameRate = frameRate;
        this.bizInfoMap = bizInfoMap;
        this.clientType = clientType;
    }

    @Override
    public boolean equals(Object o) {
        // Only uid is compared, and hashCode hashes the same field. Changing uid while the info is
        // held in a HashSet or used as a HashMap key would leave it unfindable there.
        return this == o || (o instanceof VideoPlayInfo2 && ((VideoPlayInfo2) o).uid == uid);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(uid);
    }

    @Override
    public String toString() {
        // Leaves out bizInfoMap, streamTime and the three load timing fields.
        return "VideoPlayInfo2{appId=" + appId + ", uid=" + uid + ", isMix=" + isMix + ", micNo=" + micNo
                + ", micPos=" + micPos + ", size=" + videoWidth + "x" + videoHeight + ", codeRate=" + codeRate
                + ", frameRate=" + frameRate + ", clientType=" + clientType + '}';
    }
}
