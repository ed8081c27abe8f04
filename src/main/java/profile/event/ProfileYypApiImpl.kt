/*
 * Hand-built implementation of ProfileYypApi. Each method fills a SmartRequest with the same
 * appId, max, request and response numbers as the interface annotations, marks it secure with
 * timeout 15000 and priority 0, and passes it to SmartInvoker.send. Arguments travel in two
 * parallel arrays matched by position: the values go in params and the SmartParam definitions in
 * paramDefs. The send result is cast to the typed Observable, so responseClass must agree with the
 * declared return type.
 */
package profile.event

import com.yy.core.metab.bean.MyRoomEntity
import com.yy.core.metab.bean.QueryMyRoomBean
import com.yy.core.profile.ProfileProcessResp
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest
import io.reactivex.Observable

class ProfileYypApiImpl : ProfileYypApi {

    /**
     * Overrides cannot redeclare defaults, so callers omitting hdid still get the interface
     * default.
     */
    override fun getProfileProcess(hdid: String): Observable<ProfileProcessResp> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 376
        request.rsp = 377
        request.secure = true
        request.timeout = 15000
        request.priority = 0
        // The value array and the definition array must stay equal in length and order; index 0
        // pairs the hdid value with the name hdid.
        val params1 = arrayOf<Any?>(hdid)
        val params = arrayOf<SmartParam?>(
            SmartParam(0, "hdid")
        )

        request.params = params1
        request.paramDefs = params

        request.responseClass = ProfileProcessResp::class.java
        // Unchecked generic cast: if responseClass disagrees with the return type, the error
        // surfaces only where a subscriber uses the item.
        return SmartInvoker.send(request) as Observable<ProfileProcessResp>
    }


    override fun isCreateMyZWRoom(): Observable<QueryMyRoomBean> {
        val request = SmartRequest()
        request.appId = 1
        request.max = 6188
        request.req = 1501
        request.rsp = 1502
        request.secure = true
        request.timeout = 15000
        request.priority = 0
        // No arguments are sent, yet both empty arrays are still assigned to the request.
        val params1 = arrayOf<Any?>()
        val params = arrayOf<SmartParam?>()

        request.params = params1
        request.paramDefs = params

        request.responseClass = QueryMyRoomBean::class.java
        return SmartInvoker.send(request) as Observable<QueryMyRoomBean>
    }


    override fun queryOrCreateMyRoom(): Observable<MyRoomEntity> {
        val request = SmartRequest()
        // 0x1 equals the 1 written in the other methods.
        request.appId = 0x1
        request.max = 6188
        request.req = 240
        request.rsp = 241
        request.secure = true
        request.timeout = 15000
        request.priority = 0
        val params1 = arrayOf<Any?>()
        val params = arrayOf<SmartParam?>()

        request.params = params1
        request.paramDefs = params

        request.responseClass = MyRoomEntity::class.java
        return SmartInvoker.send(request) as Observable<MyRoomEntity>
    }



    override fun updateProfile(
        sign: String,
        photos: List<String>,
        audio: String,
        type: Int,
        audioTime: Int,
        video: String,
        videoPic: String
    ): Observable<BaseEntity> {
        val request = SmartRequest()
        request.appId = 0x1
        request.max = 6188
        request.req = 378
        request.rsp = 379
        request.secure = true
        request.timeout = 15000
        request.priority = 0
        // Order must match the values array below, position by position; swapping an entry would
        // send, for example, the type value under the name at index 3's neighbour.
        val paramDefs = arrayOf<SmartParam?>(
            SmartParam(0, "sign"),
            SmartParam(0, "photos"),
            SmartParam(0, "audio"),
            SmartParam(0, "type"),
            SmartParam(0, "audioTime"),
            SmartParam(0, "video"),
            SmartParam(0, "videoPic")
        )
        // type and audioTime are boxed to Integer here because the array holds Any?.
        val params = arrayOf<Any?>(
            sign,
            photos,
            audio,
            type,
            audioTime,
            video,
            videoPic
        )
        request.params = params
        request.paramDefs = paramDefs
        request.responseClass = BaseEntity::class.java
        return SmartInvoker.send(request) as Observable<BaseEntity>
    }
}
