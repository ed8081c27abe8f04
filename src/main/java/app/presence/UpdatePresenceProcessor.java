/*
 * Routes UpdatePresenceAction instances to the FlavorApi service and returns the Observable that
 * service produces. process does not recheck the action type; it relies on canHandlerAction having
 * accepted the action.
 */
package app.presence;

import app.action.UpdatePresenceAction;

import processor.ActionProcessor;
import processor.StateAction;

import Navigation.FlavorApi;

import locator.ServiceLocator;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.model.Action;

import io.reactivex.Observable;

public final class UpdatePresenceProcessor implements ActionProcessor {

    @Override
    public boolean canHandlerAction(final Action action) {
        LogInjectManager.info("Inject_UpdatePresenceReducer", "canHandlerAction", action);
        return (action instanceof UpdatePresenceAction);
    }

    @Override
    public Observable<? extends StateAction> process(final Action action) {
        LogInjectManager.info("Inject_UpdatePresenceReducer", "process", action);

        // Looked up on every call rather than cached, so the service registered at dispatch time
        // is the one used.
        FlavorApi flavorApi = ServiceLocator.getService(FlavorApi.class);
        return flavorApi.updatePresence(action);
    }

}
