/*
 * Declares the Retrofit endpoints for noble data; each call takes a full URL at call time and
 * returns an RxJava Observable of the parsed response.
 */
package app.noble

import com.solvario.giftlib.core.nobel.model.SuperGodConfigBean
import com.solvario.giftlib.core.nobel.model.SuperGodNobleBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface NobleApi {

    /**
     * Fetches the noble configuration from whatever address is passed in.
     */
    @GET
    fun queryNobleConfig(
        @Url url: String
    ): Observable<SuperGodConfigBean>

    /**
     * Sends the channel and ticket as query parameters.
     */
    @GET
    fun queryNobleData(
        @Url url: String,
        @Query(value = "channel") channel: Int,
        @Query(value = "ticket") ticket: String
    ): Observable<SuperGodNobleBean>


}
