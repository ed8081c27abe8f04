/*
 * Event carrying two long ids, stored in constructor argument order.
 */
package app.zennorio.event;

public class GamePairEvent {
    public long firstId;
    public long secondId;

    public GamePairEvent(long id0, long id1) {
        this.firstId = id0;
        this.secondId = id1;
    }
}
