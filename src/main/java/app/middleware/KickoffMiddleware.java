/*
 * Turns a KickoffAction into four store actions built from the current ModelStore state. The
 * current account is cleared, and a copy of it with auto-login off is stored as both the
 * last-login and last-logout account. The login model is set to NotLogin. A null store state is
 * tolerated by feeding null into both builders.
 */
package app.middleware;

import app.action.KickoffAction;
import app.store.action.YCloudCurrentAccountAction;
import app.store.action.YCloudLastLoginAccountAction;
import app.store.action.YCloudLastLogoutAccountAction;
import app.store.action.YCloudLoginModelAction;

import processor.ActionProcessor;
import processor.StateAction;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.LoginState;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;

import io.reactivex.Observable;

public class KickoffMiddleware implements ActionProcessor {
    @Override
    public boolean canHandlerAction(Action action) {

        return action instanceof KickoffAction;
    }

    @Override
    public Observable<? extends StateAction> process(Action action) {
        if (action == null || !(action instanceof KickoffAction)) {
            return Observable.empty();
        }
        YCloudState currentAppState = ModelStore.INSTANCE.getState();
        LoginState.LoginStateBuilder loginStateBuilder = new LoginState.LoginStateBuilder(
                currentAppState == null ? null : currentAppState.getLoginModel()
                );
        // 设置新的状态
        loginStateBuilder.setStateType(LoginStateType.NotLogin);

        AccountState.AccountStateBuilder accountStateBuilder = new AccountState.AccountStateBuilder(
                currentAppState == null ? null : currentAppState.getCurrentAccount());
        // The alias is cleared only when the kickoff flag is true. Auto-login is switched off
        // either way, so a false flag keeps the alias in the saved account.
        if (((KickoffAction) action).getKickoff()){
            accountStateBuilder.setAlias("");
        }
        accountStateBuilder.setAutoLogin(false);
        AccountState accountState = accountStateBuilder.build();

        // The actions are emitted in this order: the current account is set to null first, then
        // come the two saved copies, then the login model.
        return Observable.just(
                new YCloudCurrentAccountAction(null),
                new YCloudLastLoginAccountAction(accountState),
                new YCloudLastLogoutAccountAction(accountState),
                new YCloudLoginModelAction(loginStateBuilder.build()));
    }
}
