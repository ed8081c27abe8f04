/*
 * Handles LoginAction by copying the stored login model and emitting one YCloudLoginModelAction,
 * whose logged-in flag comes from the action's auto-login value. Any other input yields an empty
 * stream.
 */
package app.middleware;

import app.action.LoginAction;
import app.store.action.YCloudLoginModelAction;

import processor.ActionProcessor;
import processor.StateAction;

import com.yy.mobile.bizmodel.login.LoginState;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;

import io.reactivex.Observable;

public class LoginMiddleware implements ActionProcessor {
    @Override
    public boolean canHandlerAction(Action action) {
        return action instanceof LoginAction;
    }

    @Override
    public Observable<? extends StateAction> process(Action action) {
        if (action == null || !(action instanceof LoginAction)) {
            return Observable.empty();
        }

        // Unlike the logout and kickoff handlers, this one uses the store state without a null
        // check, so the state must already exist when a LoginAction arrives.
        YCloudState currentAppState = ModelStore.INSTANCE.getState();
        LoginState.LoginStateBuilder loginStateBuilder = new LoginState.LoginStateBuilder(
                currentAppState.getLoginModel()
                );
        loginStateBuilder.setLoggedIn(((LoginAction) action).getAutoLogin());
        return Observable.just(new YCloudLoginModelAction(loginStateBuilder.build()));
    }
}
