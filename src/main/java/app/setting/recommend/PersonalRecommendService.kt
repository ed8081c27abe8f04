/*
 * Declares two remote calls, one that queries a setting and one that sets a status value. Each
 * carries the appId, max, req and rsp values that PersonalRecommendServiceImpl repeats in its
 * SmartRequest.
 */
package app.setting.recommend

import com.yy.core.metab.setting.entity.PersonalRecommendRsp
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import io.reactivex.Observable

interface PersonalRecommendService {

    @SmartUri(appId = 1, max = 6188, req = 418, rsp = 419)
    fun queryPersonalRecommend(): Observable<PersonalRecommendRsp>

    @SmartUri(appId = 1, max = 6188, req = 416, rsp = 417)
    fun setPersonalRecommend(@SmartParam("status") status: Int): Observable<BaseEntity>

}
