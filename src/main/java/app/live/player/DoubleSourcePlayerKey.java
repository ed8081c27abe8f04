/*
 * A player key built from a LiveInfo plus source, mic and mix settings. equals and hashCode use
 * only multiSource, micNo and mix. So two keys with different liveInfo compare equal and share a
 * hash.
 */
package app.live.player;

import tv.athena.live.streamaudience.model.LiveInfo;

public class DoubleSourcePlayerKey implements PlayerKey {
    public LiveInfo liveInfo;
    public boolean multiSource;
    public int micNo;
    public boolean mix;

    public DoubleSourcePlayerKey(LiveInfo liveInfo, boolean multiSource, int micNo, boolean mix) {
        this.liveInfo = liveInfo;
        this.multiSource = multiSource;
        this.micNo = micNo;
        this.mix = mix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DoubleSourcePlayerKey that = (DoubleSourcePlayerKey) o;
        if (multiSource != that.multiSource) return false;
        if (micNo != that.micNo) return false;
        return mix == that.mix;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with the usual 31 multiplier. For multiSource true, micNo 2 and
        // mix false: 1, then 31*1+2=33, then 31*33+0=1023.
        int result = multiSource ? 1 : 0;
        result = 31 * result + micNo;
        result = 31 * result + (mix ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DoubleSourcePlayerKey{" +
                "mLiveInfo=" + liveInfo +
                ", isMultiSource=" + multiSource +
                ", micNo=" + micNo +
                ", isMix=" + mix +
                '}';
    }
}
