/*
 * Immutable action carrying one boolean flag fixed at construction. KickoffMiddleware always
 * switches auto-login off, but it clears the account alias only when this flag is true.
 */
package app.action;

import com.yy.mobile.model.Action;

public class KickoffAction implements Action {
    /**
     * return the type name of KickoffAction
     */
    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.action.KickoffAction";
    }


    private static final String TAG = "KickoffAction";

    private final boolean kickoff;

    public KickoffAction(boolean kickOff) {
        this.kickoff = kickOff;
    }

    public boolean getKickoff(){
        return this.kickoff;
    }
}
