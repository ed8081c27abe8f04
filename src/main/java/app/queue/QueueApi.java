package app.queue;

import com.yy.core.bag.bean.FreeQueueCardBean;
import com.yy.core.bag.bean.GameFreeTimeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 获取排队相关的API
 */
public interface QueueApi {

    /**
     * 获取免费游戏排队卡片
     */
    @GET
    Observable<FreeQueueCardBean> getFreeQueueCard(@Url String url,
                                                   @Query("ticket") String ticket);

    /**
     * 获取游戏免费试玩时长
     */
    @GET
    Observable<GameFreeTimeBean> getGameFreeTime(@Url String url,
                                                 @Query("ticket") String ticket);
}
