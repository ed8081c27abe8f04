/*
 * Immutable record of one audio statistics sample: a timestamp, a session id, a user id and two
 * maps keyed by Integer.
 */
package app.render;

import java.util.Map;

public class AudioStatsInfo {

    public final long timestamp;

    public final long sessionId;

    public final long uid;

    /**
     * Stored by reference, as is names, so later changes made to the caller's map show through
     * this object.
     */
    public final Map<Integer,Integer> volumes;

    /**
     * Uses the same Integer key space as volumes; nothing here checks that the two maps share
     * keys.
     */
    public final Map<Integer,String> names;

    public AudioStatsInfo(long timestamp,
                          long sessionId,
                          long uid,
                          Map<Integer,Integer> volumes,
                          Map<Integer,String> names){
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.uid = uid;
        this.volumes = volumes;
        this.names = names;
    }

}
