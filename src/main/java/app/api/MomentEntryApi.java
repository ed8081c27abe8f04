package app.api;

import service.PluginService;

import com.yy.core.home.bean.RoomNoBo;
import com.yy.core.metab.bean.DecorationUnreadTipBean;
import com.yy.core.metab.bean.NewerRedWalletInfoBean;
import com.yy.core.metab.bean.SignInfoBean;

import io.reactivex.Observable;

/**
 * The Observable methods hand their result to the subscriber. The void req methods return nothing
 * to the caller. getCacheMyObbeViaInfo pairs with setCacheMyObbeViaInfo.
 */
public interface MomentEntryApi extends PluginService {
    Observable<DecorationUnreadTipBean> queryDecorationUnread();

    Observable<NewerRedWalletInfoBean> reqNewerRedWallet();

    Observable<SignInfoBean> reqSignInfo();

    boolean showPersonQualifyEntry();

    boolean showPublishEntry();

    void reqPersonMoneyQualify();

    void reqMyMomentEntrySwitch();

    RoomNoBo getCacheMyObbeViaInfo();

    void setCacheMyObbeViaInfo(RoomNoBo roomNoBo);
}
