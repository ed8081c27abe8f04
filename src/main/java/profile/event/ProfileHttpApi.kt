/*
 * Retrofit endpoints for avatar modification and face verification. The avatar call receives its
 * full address per call through @Url and forwards the new image address as the url query. The
 * face-verify calls use fixed paths resolved against the provider's base URL: one posts a request
 * body to obtain a token, the other queries an init endpoint.
 */
package profile.event

import com.yy.core.profile.FaceVerifyRequestBean
import com.yy.core.profile.FaceVerifyResponseBean
import com.yy.core.profile.FaceVerifyTokenBean
import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.bizmodel.login.LoginUtil
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileHttpApi {

    @GET
    fun reqModifiedNewUserAvatar(@Url url: String, @Query("url") retUrl: String, ): Observable<BaseEntity>

    @POST("/api/live/auth/face_verify_token")
    fun getFaceVerifyToken(
        @Body req: FaceVerifyRequestBean
    ): Observable<FaceVerifyTokenBean>

    @GET("/api/live/auth/face_verify_init")
    fun getFaceVerifyUrl(
        @Query("sid") sid: Long,
        @Query("ssid") ssid: Long,
        @Query("pc") pc: Boolean = false,
        @Query("media_type") mediaType: Int = 2,
        @Query("@uid") uid: Long = LoginUtil.getCurrentUserId(),
    ): Observable<FaceVerifyResponseBean>
}
