/*
 * Declares, as a deprecated plugin service, the calls for a user's followed anchors and their live
 * notifications: paging through the followed list and the ones now live, unfollowing an anchor,
 * and switching its live notification off or on. Every call takes a ticket string and returns an
 * RxJava Observable of a result bean.
 */
package app.subscription;

import service.PluginService;

import com.yy.core.subscription.bean.CloseLiveNotifyResult;
import com.yy.core.subscription.bean.OpenLiveNotifyResult;
import com.yy.core.subscription.bean.QueryInLivingAnchorListResult;
import com.yy.core.subscription.bean.QuerySubscriptionListResult;
import com.yy.core.subscription.bean.UnSubscriptionAnchorResult;

import io.reactivex.Observable;

@Deprecated
public interface LiveNotifyApi extends PluginService {

    /**
     *  查询我关注主播列表
     *
     */
     Observable<QuerySubscriptionListResult> queryMyFocusList(String ticket, int page, int pagesize);

    /**
     *  查询关注的主播中正在开播列表
     *
     */
    Observable<QueryInLivingAnchorListResult> queryInLivingAnchorList(String ticket, int page, int pagesize);

    /**
     * 取消关注主播
     */
    Observable<UnSubscriptionAnchorResult> unFocusAnchor(long uid, String ticket);
    /**
     * 关闭开播通知开关
     */
    Observable<CloseLiveNotifyResult> closeLiveNotify(long uid, String ticket);
    /**
     * 开启开播通知开关
     */
    Observable<OpenLiveNotifyResult> openLiveNotify(long uid, String ticket);

}
