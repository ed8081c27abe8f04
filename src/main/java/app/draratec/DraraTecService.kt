/*
 * Declares a Retrofit GET endpoint that returns a user's host level grade data by uid as an
 * Observable.
 */
package app.draratec

import com.yy.mobile.ui.draratec.bean.DraraTecData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface DraraTecService {
    @GET("/web/channel/skillcard/draraTec/public/getGradeInfo")
    fun getGradeInfo(@Query("uid") uid: Long): Observable<DraraTecData>
}
