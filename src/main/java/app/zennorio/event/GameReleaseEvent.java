/*
 * Holds the game id passed to its constructor in a public field.
 */
package app.zennorio.event;

/**
 * 释放游戏事件
 */
public class GameReleaseEvent {
    public long gameId;

    public GameReleaseEvent(long gameId) {
        this.gameId = gameId;
    }
}
