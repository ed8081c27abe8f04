/*
 * Implements GameCardApi by building one SmartRequest per call and handing it to
 * SmartInvoker.request, then casting the result to the typed Observable. Each request uses the
 * appId, max, req and rsp from the matching interface annotation. It pairs an array of SmartParam
 * names with an argument array in the same order and sets the class the reply is decoded into.
 * Every request waits for a response, with a timeout of 15000 and no retries. No state is kept
 * between calls, so the methods may be called in any order.
 */
package app.gamecard.smart

import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest
import com.yy.mobile.ui.game.entity.GameCardRsp
import com.yy.mobile.ui.game.entity.MyGameCardRsp
import io.reactivex.Observable

/**
 * SMART: 游戏名片
 */
class GameCardApiImpl : GameCardApi {
    override fun saveGameCard(
        cardId: Long,
        nickName: String,
        userGameCardId: Long?,
        op: String,
        itemList: MutableMap<String, String>
    ): Observable<BaseEntity> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 690
        request.rsp = 691
        // needResponse, timeout and retryCount are repeated in all five methods, so changing one
        // here leaves the others as they are.
        request.needResponse = true
        request.timeout = 15000
        request.retryCount = 0
        // The names and the values in args are matched index for index, so both arrays must keep
        // the order cardId, nickName, userGameCardId, op, itemMap.
        val params = arrayOf(
            SmartParam(0, "cardId"),
            SmartParam(0, "nickName"),
            SmartParam(0, "userGameCardId"),
            SmartParam(0, "op"),
            SmartParam(0, "itemMap")
        )
        // The Any? array lets a null userGameCardId pass through unchanged.
        val args = arrayOf<Any?>(cardId, nickName, userGameCardId, op, itemList)
        request.args = args
        request.params = params
        // The reply is decoded into this class, and the unchecked cast below relies on it matching
        // BaseEntity.
        request.responseClass = BaseEntity::class.java
        return SmartInvoker.request(request) as Observable<BaseEntity>
    }

    override fun getOtherGameCard(uid: Long): Observable<MyGameCardRsp> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 684
        request.rsp = 685
        request.needResponse = true
        request.timeout = 15000
        request.retryCount = 0
        // A single uid parameter names whose card is fetched.
        val params = arrayOf(SmartParam(0, "uid"))
        val args = arrayOf<Any?>(uid)
        request.args = args
        request.params = params
        request.responseClass = MyGameCardRsp::class.java
        return SmartInvoker.request(request) as Observable<MyGameCardRsp>
    }

    override fun getHostGameCard(): Observable<MyGameCardRsp> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 686
        request.rsp = 687
        request.needResponse = true
        request.timeout = 15000
        request.retryCount = 0
        // With no parameters, empty arrays of equal length are still set, which keeps the
        // one-name-per-argument pairing with zero entries.
        val params = arrayOf<SmartParam>()
        request.args = arrayOf<Any?>()
        request.params = params
        request.responseClass = MyGameCardRsp::class.java
        return SmartInvoker.request(request) as Observable<MyGameCardRsp>
    }

    override fun getAllGameList(): Observable<GameCardRsp> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 692
        request.rsp = 693
        request.needResponse = true
        request.timeout = 15000
        request.retryCount = 0
        val params = arrayOf<SmartParam>()
        request.args = arrayOf<Any?>()
        request.params = params
        request.responseClass = GameCardRsp::class.java
        return SmartInvoker.request(request) as Observable<GameCardRsp>
    }

    override fun deleteGameCard(
        cardId: Long,
        userGameCardId: Long?
    ): Observable<BaseEntity> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 688
        request.rsp = 689
        request.needResponse = true
        request.timeout = 15000
        request.retryCount = 0
        // Uses the same field names as saveGameCard's cardId and userGameCardId, in the same order
        // as args below.
        val params = arrayOf(
            SmartParam(0, "cardId"),
            SmartParam(0, "userGameCardId")
        )
        val args = arrayOf<Any?>(cardId, userGameCardId)
        request.args = args
        request.params = params
        request.responseClass = BaseEntity::class.java
        return SmartInvoker.request(request) as Observable<BaseEntity>
    }
}
