/*
 * Event carrying a single game id in a mutable public field.
 */
package app.zennorio.event;

public class GameIdEvent {
    public long gameId;

    public GameIdEvent(long gameId) {
        this.gameId = gameId;
    }
}
