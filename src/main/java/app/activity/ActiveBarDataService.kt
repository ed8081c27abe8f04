/*
 * Declares a Retrofit GET call that fetches activity-bar data as an RxJava Observable of
 * ActiveBarEntity, sending channel ids, system info, app store, version number and a ticket as
 * query parameters.
 */
package app.activity

import urls.ActivityUrls
import com.yy.common.util.AppContextProvider
import com.yy.mobile.ui.activitybar.model.ActiveBarEntity
import com.yy.mobile.util.AppVersionUtils
import com.yy.mobile.util.ChannelUtil as ChannelUtils

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ActiveBarDataService {

    @GET
    @Headers("Connection: close")
    fun queryActivityData(@Url url: String = ActivityUrls.URL_MOBILE_ACTIVITY,
                          @Query("sid") sid: Long,
                          @Query("ssid") ssid: Long,
                          @Query("systemInfo") systemInfo: String?,
                          @Query("appstore") appstore: String? = ChannelUtils.getChannel(AppContextProvider.getInstance().getAppContext())
                                  ?: "official",
                          @Query("number") number: String? = AppVersionUtils.getAppVersion(AppContextProvider.getInstance().getAppContext()).getVersionNumber(),
                          @Query("ticket") tepGrayTicket: String?
    ): Observable<ActiveBarEntity>
}
