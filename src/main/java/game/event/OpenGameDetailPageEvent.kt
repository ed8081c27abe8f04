/*
 * Mutable holder for a game ID set at construction, whose getter and setter each log the call,
 * with the new value on set, first.
 */
package game.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class OpenGameDetailPageEvent(
        /**
         * 游戏ID
         */
        private var gameId: Long) {

    fun getGameId(): Long {
        LogInjectManager.info("Inject_OpenGameDetailPageEvent", "getGameId")
        return gameId
    }

    fun setGameId(gameId: Long) {
        LogInjectManager.info("Inject_OpenGameDetailPageEvent", "setGameId", gameId)
        this.gameId = gameId
    }
}
