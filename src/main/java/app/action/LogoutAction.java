/*
 * Action with no payload: LogoutMiddleware and UpdateAccountMiddleware act on its type alone, and
 * getActionTypeName returns a fixed string.
 */
package app.action;

import com.yy.mobile.model.Action;

public class LogoutAction implements Action {
    /**
     * return the type name of LogoutAction
     */
    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.action.LogoutAction";
    }

    private static final String TAG = "LogoutAction";
}
