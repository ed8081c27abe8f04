/*
 * Event carrying a game id in a public field; for example, gameId 42 prints as
 * CancelQueueConfirmEvent{gameId=42}.
 */
package app.zennorio.event;

public class CancelQueueConfirmEvent {
    public long gameId;

    public CancelQueueConfirmEvent(long rGameId){
        this.gameId = rGameId;
    }

    @Override
    public String toString() {
        return "CancelQueueConfirmEvent{" +
                "gameId=" + gameId +
                '}';
    }
}
