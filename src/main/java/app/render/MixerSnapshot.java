/*
 * Immutable snapshot of mixer volumes for a session, holding one overall map and one nested map
 * per Long key.
 */
package app.render;

import java.util.Map;

public class MixerSnapshot {

    public final long sessionId;

    public final Map<Integer, Integer> volumes;

    /**
     * Each outer Long key maps to an inner map with the same Integer-to-Integer shape as volumes;
     * both maps are kept by reference.
     */
    public final Map<Long, Map<Integer, Integer>> perUserVolumes;

    public MixerSnapshot(long sessionId,
                         Map<Integer, Integer> volumes,
                         Map<Long, Map<Integer, Integer>> perUserVolumes) {
        this.sessionId = sessionId;
        this.volumes = volumes;
        this.perUserVolumes = perUserVolumes;
    }
}
