/*
 * Handles UpdateCurrentAccountAction by emitting a YCloudCurrentAccountAction with the action's
 * account, and skips the update when the stored current account equals it.
 */
package app.middleware;

import app.action.UpdateCurrentAccountAction;
import app.store.action.YCloudCurrentAccountAction;

import processor.ActionProcessor;
import processor.StateAction;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.util.log.Logger;

import io.reactivex.Observable;

public class UpdateCurrentAccountMiddleware implements ActionProcessor {
    private static final String TAG = "UpdateCurrentAccountMiddleware";

    @Override
    public boolean canHandlerAction(Action action) {

        return action instanceof UpdateCurrentAccountAction;
    }

    @Override
    public Observable<? extends StateAction> process(Action action) {
        // The store state is read before the action is checked, so it must be non-null even for
        // inputs that are then ignored.
        YCloudState currentAppState = ModelStore.INSTANCE.getState();
        AccountState currentAccount = currentAppState.getCurrentAccount();
        // 账号没有发生改变
        if (action == null || !(action instanceof UpdateCurrentAccountAction) ||
                (currentAccount != null && currentAccount.equals(((UpdateCurrentAccountAction) action).getAccount()))) {
            return Observable.empty();
        }

        // 更新当前账号
        UpdateCurrentAccountAction updateCurrentAccountAction = (UpdateCurrentAccountAction) action;
        Logger.debug(TAG, "UpdateCurrentAccountReducer, new account: " + updateCurrentAccountAction.getAccount());
        // When no current account is stored, the action's account is emitted even if it is null.
        // For example, a stored null with an incoming X emits X, while a stored X with an equal
        // incoming X emits nothing.
        return Observable.just(new YCloudCurrentAccountAction((updateCurrentAccountAction).getAccount()));
    }
}
