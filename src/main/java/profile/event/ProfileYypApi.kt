/*
 * Declares SmartUri calls that all use appId 1 and max 6188, each pairing a request number with a
 * response number one higher (376 with 377, 240 with 241). Parameters carry SmartParam names plus
 * Kotlin defaults. ProfileYypApiImpl repeats these fixed numbers by hand, so the two must be kept
 * in step.
 */
package profile.event

import com.yy.core.metab.bean.MyRoomEntity
import com.yy.core.metab.bean.QueryMyRoomBean
import com.yy.core.profile.ProfileProcessResp
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import io.reactivex.Observable
import locator.ServiceLocator
import statistics.StatisticsService

interface ProfileYypApi {

    /**
     * hdid defaults to the StatisticsService value from ServiceLocator and falls back to an empty
     * string when either the service or its hdid is null.
     */
    @SmartUri(appId = 0x1, max = 6188, req = 376, rsp = 377)
    fun getProfileProcess(@SmartParam("hdid") hdid: String = ServiceLocator.get(StatisticsService::class.java)?.getHdid()?: ""): Observable<ProfileProcessResp>

    /**
     * 获取是否创建过啾啾
     */
    @SmartUri(appId = 0x1, max = 6188, req = 1501, rsp = 1502)
    fun isCreateMyZWRoom(): Observable<QueryMyRoomBean>


    @SmartUri(appId = 0x1, max = 6188, req = 240, rsp = 241)
    fun queryOrCreateMyRoom(): Observable<MyRoomEntity>

    /**
     * Only type has no default, so every caller must pass it; the other fields default to empty
     * strings, an empty list or zero.
     */
    @SmartUri(appId = 0x1, max = 6188, req = 378, rsp = 379)
    fun updateProfile(
        @SmartParam("sign") sign: String = "",
        @SmartParam("photos") photos: List<String> = emptyList(),
        @SmartParam("audio") audio: String = "",
        @SmartParam("type") type: Int,
        @SmartParam("audioTime") audioTime: Int = 0,
        @SmartParam("video") video: String = "",
        @SmartParam("videoPic") videoPic: String = "",
    ): Observable<BaseEntity>
}
