package verify;

import com.yy.udbauth.AuthEvent;

/**
 * Tells which next-verify strategies of the auth service ask the user to bind a mobile; the
 * product supplies it through the service locator.
 */
public interface BindMobileStrategyChecker {
    boolean getIsBindMobileStrategy(AuthEvent.NextVerify verify);
}
