/*
 * Handles LogoutAction by emitting three store actions. It clears the current account, records the
 * current account unchanged as the last-logout account, and sets the login model's state type to
 * NotLogin. Any other input yields an empty stream.
 */
package app.middleware;

import app.action.LogoutAction;
import app.store.action.YCloudCurrentAccountAction;
import app.store.action.YCloudLastLogoutAccountAction;
import app.store.action.YCloudLoginModelAction;

import processor.ActionProcessor;
import processor.StateAction;

import com.yy.mobile.bizmodel.login.LoginState;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;

import io.reactivex.Observable;

public class LogoutMiddleware implements ActionProcessor {
    @Override
    public boolean canHandlerAction(Action action) {

        return action instanceof LogoutAction;
    }

    @Override
    public Observable<? extends StateAction> process(Action action) {
        if (action == null || !(action instanceof LogoutAction)) {
            return Observable.empty();
        }

        // A null store state is allowed: the builder then starts from null, and the last-logout
        // account is null.
        YCloudState currentAppState = ModelStore.INSTANCE.getState();
        LoginState.LoginStateBuilder loginStateBuilder = new LoginState.LoginStateBuilder(
                currentAppState == null ? null : currentAppState.getLoginModel()
                );
        // 设置新的状态
        loginStateBuilder.setStateType(LoginStateType.NotLogin);

        // Unlike KickoffMiddleware, the saved account keeps its alias and auto-login setting, and
        // no last-login action is sent.
        return Observable.just(
                new YCloudCurrentAccountAction(null),
                new YCloudLastLogoutAccountAction(currentAppState == null ? null : currentAppState.getCurrentAccount()),
                new YCloudLoginModelAction(loginStateBuilder.build()));
    }
}
