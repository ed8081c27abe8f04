/*
 * Immutable mixer state for a session, with the same three fields as MixerSnapshot: an overall
 * volume map and a nested map per Long key.
 */
package app.render;

import java.util.Map;

public class MixerState {

    public final long sessionId;

    public final Map<Integer, Integer> volumes;

    /**
     * Each outer Long key maps to an inner Integer-to-Integer map; neither map is copied.
     */
    public final Map<Long, Map<Integer, Integer>> perUserVolumes;

    public MixerState(long sessionId,
                      Map<Integer, Integer> volumes,
                      Map<Long, Map<Integer, Integer>> perUserVolumes) {
        this.sessionId = sessionId;
        this.volumes = volumes;
        this.perUserVolumes = perUserVolumes;
    }
}
