package app.honor

import com.yy.core.honor.bean.BigPersonInfo
import com.yy.core.honor.bean.HonorGradeData
import com.yy.core.honor.bean.NobleInfoData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 荣誉相关信息 后台API
 */
interface HonorInfoApi {

    /**
     * 黑金达人
     */
    @GET("/web/channel/skillcard/lorbeRel/public/getGradeInfo")
    fun getBigPersonInfo(@Query("uid") uid: Long): Observable<BigPersonInfo>

    /**
     * 荣誉等级
     */
    @GET("/web/channel/skillcard/honorGrade/public/getGradeInfo")
    fun getHonorGradeInfo(@Query("uid") uid: Long): Observable<HonorGradeData>

    /**
     * 贵族信息
     */
    @GET("/web/api/noble/info")
    fun getNobleInfo(@Query("uid") uid: Long): Observable<NobleInfoData>

}
