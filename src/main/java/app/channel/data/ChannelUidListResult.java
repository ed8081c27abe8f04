/*
 * Bundles a list of uids with two long ids and an enabled flag. The list reference is kept as
 * given, so later changes to it by the caller show through getUids.
 */
package app.channel.data;

import java.util.List;

public final class ChannelUidListResult {
    private final List<Long> uids;
    private final long firstId;
    private final long secondId;
    private final boolean enabled;

    public ChannelUidListResult(List<Long> uids, long firstId, long secondId, boolean enabled) {
        this.uids = uids;
        this.firstId = firstId;
        this.secondId = secondId;
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public List<Long> getUids() {
        return uids;
    }

    public long getSecondId() {
        return secondId;
    }

    public long getFirstId() {
        return firstId;
    }
}
