/*
 * A player key that depends only on its LiveInfo: equals and hashCode delegate to it, and two keys
 * whose liveInfo is null are equal, with hash 0.
 */
package app.live.player;

import tv.athena.live.streamaudience.model.LiveInfo;

public class SingleSourcePlayerKey implements PlayerKey {
    public LiveInfo liveInfo;

    public SingleSourcePlayerKey(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        SingleSourcePlayerKey that = (SingleSourcePlayerKey) o;
        return liveInfo != null ? liveInfo.equals(that.liveInfo) : that.liveInfo == null;
    }

    @Override
    public int hashCode() {
        return liveInfo != null ? liveInfo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SingleSourcePlayerKey{" +
                "liveInfo=" + liveInfo +
                '}';
    }
}
