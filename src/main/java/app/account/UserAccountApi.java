/*
 * Declares reactive calls that fetch a UserAccountResBean (unfiltered, by type, or by type and
 * subtype) and a gift list for a uid.
 */
package app.account;

import service.PluginService;

import com.yy.core.revenue.bean.GiftInfo;
import com.yy.core.revenue.bean.UserAccountResBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface UserAccountApi extends PluginService {
    Observable<UserAccountResBean> getUserAccount();

    Observable<UserAccountResBean> getUserAccount(int type);

    Observable<UserAccountResBean> getUserAccount(int type, int subType);

    Observable<ArrayList<GiftInfo>> getLantaRenPrinoLia(long uid);
}
