/*
 * Handles UpdateLoginStateAction by copying the stored login model with the action's state type
 * and emitting it. This happens only when the type actually changes or no model is stored. Every
 * call, emitting or not, logs the old and new types.
 */
package app.middleware;

import app.action.UpdateLoginStateAction;
import app.store.action.YCloudLoginModelAction;

import processor.ActionProcessor;
import processor.StateAction;

import com.yy.mobile.bizmodel.login.LoginState;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.util.log.Logger;

import io.reactivex.Observable;

public class UpdateLoginStateMiddleware implements ActionProcessor {
    private static final String TAG = "UpdateLoginStateMiddleware";

    @Override
    public boolean canHandlerAction(Action action) {

        return action instanceof UpdateLoginStateAction;
    }

    @Override
    public Observable<? extends StateAction> process(Action action) {
        YCloudState currentAppState = ModelStore.INSTANCE.getState();
        LoginState oldLoginState = currentAppState.getLoginModel();

        boolean isUpdateLoginState = action != null && (action instanceof UpdateLoginStateAction) &&
                (oldLoginState == null || oldLoginState.getStateType() != ((UpdateLoginStateAction) action).getLoginState());
        LoginStateType originStateType = oldLoginState == null ? null : oldLoginState.getStateType();
        LoginStateType newStateType = null;
        try {
            // Returning inside try still runs the finally block, so skipped calls are logged too,
            // with newStateType still null. For example, a stored NotLogin with an incoming
            // NotLogin gives an empty stream and logs null against NotLogin.
            if (!isUpdateLoginState) {
                return Observable.empty();
            }

            // 更新登录状态
            LoginState.LoginStateBuilder stateBuilder = new LoginState.LoginStateBuilder(
                    oldLoginState);

            newStateType = ((UpdateLoginStateAction) action).getLoginState();
            stateBuilder.setStateType(newStateType);

            // The emitted value is built before the finally log runs, so the log shows the type
            // just set.
            return Observable.just(new YCloudLoginModelAction(stateBuilder.build()));
        }finally {
            Logger.info(TAG,"update LoginModelAction :" + newStateType+ ",originStateType:"+originStateType);
        }
    }
}
