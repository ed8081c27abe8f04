/*
 * Declares the game-card remote calls as annotated methods, each returning an RxJava Observable of
 * BaseEntity or a response entity. Each @SmartUri carries appId, max and a req/rsp pair, where rsp
 * is req plus one in all five methods. Each @SmartParam names the field its argument is sent
 * under. GameCardApiImpl repeats these same numbers and names by hand.
 */
package app.gamecard.smart

import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import com.yy.mobile.ui.game.entity.GameCardRsp
import com.yy.mobile.ui.game.entity.MyGameCardRsp
import io.reactivex.Observable

/**
 * SMART: 游戏名片
 */
interface GameCardApi {
    /**
     * The Kotlin parameter itemList is sent under the name itemMap and flagged isMutableMap;
     * userGameCardId may be null.
     */
    @SmartUri(appId = 1, max = 6188, req = 690, rsp = 691)
    fun saveGameCard(
        @SmartParam(value = "cardId") cardId: Long,
        @SmartParam(value = "nickName") nickName: String,
        @SmartParam(value = "userGameCardId") userGameCardId: Long?,
        @SmartParam(value = "op") op: String,
        @SmartParam(isMutableMap = true, value = "itemMap") itemList: MutableMap<String, String>
    ): Observable<BaseEntity>

    @SmartUri(appId = 1, max = 6188, req = 684, rsp = 685)
    fun getOtherGameCard(
        @SmartParam(value = "uid") uid: Long
    ): Observable<MyGameCardRsp>

    /**
     * Takes no parameters, unlike getOtherGameCard, which names the user by uid; both decode into
     * MyGameCardRsp.
     */
    @SmartUri(appId = 1, max = 6188, req = 686, rsp = 687)
    fun getHostGameCard(
    ): Observable<MyGameCardRsp>

    @SmartUri(appId = 1, max = 6188, req = 692, rsp = 693)
    fun getAllGameList(
    ): Observable<GameCardRsp>

    @SmartUri(appId = 1, max = 6188, req = 688, rsp = 689)
    fun deleteGameCard(
        @SmartParam(value = "cardId") cardId: Long,
        @SmartParam(value = "userGameCardId") userGameCardId: Long?
    ): Observable<BaseEntity>

}
