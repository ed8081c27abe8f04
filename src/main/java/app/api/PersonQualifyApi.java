/*
 * Retrofit interface whose two GETs hit either a fixed path or a caller-supplied URL, each sending
 * the ticket as a query parameter.
 */
package app.api;

import com.yy.core.metab.bean.PersonMoneyQualifyBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PersonQualifyApi {
    @GET("/person/withdraw/qualify")
    Observable<PersonMoneyQualifyBean> getLoveCashEntrance(@Query("ticket") String ticket);

    @GET
    Observable<PersonMoneyQualifyBean> queryPersonQualify(@Url String url, @Query("ticket") String ticket);
}
