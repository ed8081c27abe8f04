package banner.api

import com.yy.core.commonbanner.bean.CustomBannerResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * banner独立接口类
 * 主要管理banner相关的请求
 */
interface BannerApi {

    /**
     * 请求banner信息
     */
    @GET
    fun getBannerEntity(@Url url: String, @Query("business") business: Int, @Query("recommendType") gameId: Int): Observable<CustomBannerResult>
}
