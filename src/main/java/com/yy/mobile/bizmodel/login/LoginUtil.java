/*
 * Static helpers that read login and account data from the global ModelStore, cast to YCloudState.
 * When the store has no state yet, each lookup logs a warning and returns a neutral value: null,
 * an empty string, NotLogin or None. isLogined joins the login state type with hasValidAccount,
 * and getCurrentUserId builds on isLogined, so a uid comes back only when both checks pass.
 */
package com.yy.mobile.bizmodel.login;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.Store;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.util.log.Logger;

public class LoginUtil {
    private static final String LOG_TAG = "LoginUtil";

    /**
     * get name of current user
     */
    public static String getAccountName() {
        // Returns an empty string when no account is stored. It can still return null when the
        // account exists but has no name.
        AccountState account = getCurrentAccount();
        if (account == null) {
            return "";
        }

        return account.name;
    }

    /**
     * get current account's LoginAccount info.
     */
    public static AccountState getCurrentAccount() {
        AccountState account = null;
        Store store = ModelStore.INSTANCE;

        // The store's state must be a YCloudState, otherwise the cast throws.
        YCloudState state = (YCloudState) store.getState();
        if (state == null) {
            Logger.warn(LOG_TAG, "YCloudStore.INSTANCE.getState() getCurrentAccount return null just for stack");
            return account;
        }
        account = state.getCurrentAccount();
        return account;
    }

    /**
     * get last login account
     */
    public static AccountState getLastLoginAccount() {
        AccountState account = null;
        Store store = ModelStore.INSTANCE;

        YCloudState state = (YCloudState) store.getState();
        if (state == null) {
            Logger.warn(LOG_TAG, "YCloudStore.INSTANCE.getState() getLastLoginAccount return null just for stack");
            return account;
        }
        account = state.getLastLoginAccount();
        return account;
    }

    public static long getCurrentUid() {
        return uidstore.UidStore.getCurrentUid();
    }

    public static LoginStateType getLoginStateType() {
        LoginStateType stateType = LoginStateType.NotLogin;
        Store store = ModelStore.INSTANCE;

        YCloudState state = (YCloudState) store.getState();
        if (state == null) {
            Logger.warn(LOG_TAG, "YCloudStore.INSTANCE.getState() getLoginState return null just for stack");
            return stateType;
        }

        // A missing login model counts as NotLogin.
        if (state.getLoginModel() != null) {
            stateType = state.getLoginModel().getStateType();
        }

        return stateType;
    }

    public static ThirdType getThirdPartyType() {
        ThirdType thirdType = ThirdType.None;
        AccountState account = getCurrentAccount();
        if (account == null) {
            return thirdType;
        }
        thirdType = account.thirdPartyType;
        return thirdType;
    }

    /**
     * 获取当前登录用户的uid
     * @return 0表示没有用户登录
     */
    public static long getCurrentUserId() {
        // Checks login first, so a stored account with a positive uid still gives 0 when the state
        // type is not Logined.
        if (!isLogined()) {
            return 0L;
        }
        AccountState account = getCurrentAccount();
        if (account == null) {
            return 0L;
        }

        return account.userId;
    }

    public static boolean isAnonymousLogined() {
        AuthCore authCore = DartsApi.getDartsNullable(AuthCore.class);
        if (authCore == null) {
            Logger.warn(LOG_TAG, "ILoginCore isAnoymousLogined return null just for stack");
            // Without an AuthCore implementation this reports an anonymous login rather than a
            // real one.
            return true;
        }

        return authCore.isAnoymousLogined();
    }

    public static boolean hasValidAccount() {
        AccountState account = getCurrentAccount();
        // Valid means the account exists, has a uid above 0 and has a login type other than None.
        // For example, uid 0 or type None fails.
        return (account != null && account.userId > 0 && account.loginType != LoginType.None);
    }

    /**
     * 判断用户是否登录。只有UserId正常，也登录状态正登录
     *
     * @return true if user already logined
     */
    public static boolean isLogined() {
        // Both conditions must hold: the state type must be Logined and the account must pass
        // hasValidAccount.
        return getLoginStateType() == LoginStateType.Logined && hasValidAccount();
    }

    /**
     * 只判断与帐号相关的信息是否正确
     */
    public static boolean isAccountValid() {
        return hasValidAccount();
    }

    public static boolean isLoginStateReady() {
        return LoginStore.INSTANCE.getState().isReady();
    }
}
