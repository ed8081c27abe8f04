/*
 * Carries a mutable gameId. The getter and setter each log through LogInjectManager before
 * touching the backing field, so only the constructor's initial assignment goes unlogged.
 */
package app.zennorio.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class OpenGameDetailPageEvent(
    gameId: Long
) {
    var gameId: Long = gameId
        get() {
            LogInjectManager.info("Inject_OpenGameDetailPageEvent", arrayOf<Any?>("getGameId"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_OpenGameDetailPageEvent", arrayOf<Any?>("setGameId", value))
            field = value
        }
}
