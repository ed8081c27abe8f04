/*
 * Retrofit interface fetching a SwitchStatus, where each call supplies the endpoint through @Url
 * and moduleId becomes a query parameter.
 */
package prilario.api

import com.yy.core.prilario.SwitchStatus
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PrilaRioHttpApi {

    @GET
    fun getPrilaRio(@Url url: String, @Query("moduleId") moduleId: String): Observable<SwitchStatus>
}
