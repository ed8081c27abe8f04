/*
 * Retrofit interface that fetches the level limits with a GET to a fixed prefix plus the
 * registered FunApi level key, or to the prefix alone when no FunApi is found.
 */
package config.api

import urls.ActivityUrls
import locator.ServiceLocator
import com.yy.core.config.entity.LevelLimitRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface LevelHttpApi {

    /**
     * 查询各模块 level限定值
     */
    @GET
    fun queryLimitLevel(
            @Url url: String = "${ActivityUrls.LEVEL_LIMIT_URL_PREFIX}${ServiceLocator.get(FunApi::class.java)?.levelLimitKey?:""}"
    ): Observable<LevelLimitRsp>

}
