/*
 * Stores login accounts in Android SharedPreferences, using two files. "AccountInfo" holds the
 * single last-login account as separate typed keys. "AccountInfoList" holds one string per
 * account, keyed by the user id as text, which queryAllAccounts parses back as JSON.
 * saveLastLoginAccount writes to both files through saveAccount, while updateLastLoginAccount
 * rewrites only the last-login file. queryAllAccounts returns nothing and instead reports its
 * result by posting an AccountListEvent on the EventBus.
 */
package auth.db;

import auth.model.LoginAccount;

import core.error.ErrorInfo;

import auth.event.AccountListEvent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.util.AppContextProvider;
import com.yy.core.auth.IAuthCore;
import com.yy.core.auth.AccountRecordStore;
import com.yy.core.auth.bean.AccountInfo;
import com.yy.core.user.bean.OnlineState;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.CoreError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("AvoidUsageApiCheck")
@DartsRegister(dependent = AccountRecordStore.class)
public class AuthDbCore implements AccountRecordStore {
    private static final String ACCOUNT_LIST_PREFS = "AccountInfoList";

    private static final String TAG = "AuthDbCore";
    /**
     * Set once by getInstance; the constructor is public, so other instances can still be created
     * directly.
     */
    private static AccountRecordStore instance;

    public AuthDbCore() {
        Logger.info(TAG, "TTAG AuthDbCore constructor called");
    }

    /**
     * The method is synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static AccountRecordStore getInstance() {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"getInstance"});
        if (instance == null) {
            instance = new AuthDbCore();
        }
        return instance;
    }

    @Override
    public void clearLastLoginAccount() {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"clearLastLoginAccount"});
        SharedPreferences sp = AppContextProvider.getInstance().getContext()
                .getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
        if (null == sp) {
            Logger.warn(this, "dev clearLastLoginAccount sp is null!");
            return;
        }
        // Clearing removes every key in the last-login file, so getLastLoginAccount afterwards
        // reads userId 0 and returns null; commit writes synchronously.
        sp.edit().clear().commit();
    }

    @Override
    public void deleteAccount(AccountInfo accountInfo) {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"deleteAccount", accountInfo});
        // Accounts with no name are ignored, which is the same guard saveAccount applies before it
        // stores anything.
        if (accountInfo == null || ConvertUtils.isEmpty(accountInfo.name)) {
            return;
        }
        SharedPreferences sp = AppContextProvider.getInstance().getContext()
                .getSharedPreferences(ACCOUNT_LIST_PREFS, Context.MODE_PRIVATE);
        if (null == sp) {
            Logger.warn(this, "dev deleteAccount sp is null!");
            return;
        }
        AccountInfo info = new AccountInfo(accountInfo);
        // The entry is overwritten with an empty string rather than removed. For example, user
        // 12345 leaves key "12345" mapped to "", which queryAllAccounts fails to parse as JSON and
        // then skips.
        sp.edit().putString(Long.toString(info.userId), "").commit();
    }

    @Override
    public LoginAccount getLastLoginAccount() {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"getLastLoginAccount"});
        SharedPreferences sp = AppContextProvider.getInstance().getContext().getSharedPreferences(
                "AccountInfo", Context.MODE_PRIVATE);
        if (null == sp) {
            Logger.info(TAG, "getLastLoginAccount sp is null!");
            return null;
        }

        // A missing key reads as 0, and only a positive id yields an account; otherwise the method
        // returns null.
        long userId = sp.getLong("userId", 0L);
        Logger.info(TAG, "getLastLoginAccount userId = " + userId);
        LoginAccount info = null;
        if (userId > 0L) {
            info = new LoginAccount();
            info.userId = userId;
            info.name = sp.getString("name", "");
            info.encryptedPassword = sp.getString("encryptedPassword", "");
            info.passport = sp.getString("passport", "");
            // The stored name, or the default "None", must match a constant exactly; otherwise
            // Enum.valueOf throws IllegalArgumentException, which this method does not catch.
            info.loginType = Enum.valueOf(IAuthCore.LoginType.class,
                    sp.getString("loginType", "None"));
            info.loginTime = sp.getLong("loginTime", 0L);
            info.iconUrl = sp.getString("iconUrl", "");
            info.onlineState = Enum.valueOf(OnlineState.class,
                    sp.getString("onlineState", "Online"));
            info.thirdPartyToken = sp.getString("third_party_token", "");
            // Reading this back relies on thirdPartyType.toString() in the save methods yielding
            // the constant's name.
            info.thirdPartyType = Enum.valueOf(IAuthCore.ThirdType.class,
                    sp.getString("third_party_type", "None"));
            // When the key is absent, auto-login defaults to true.
            info.autoLogin = sp.getBoolean("auto_login", true);
            info.credit = sp.getString("credit", "");
            info.iconIndex = sp.getInt("iconIndex", 0);
            Logger.info(TAG, "getLastLoginAccount info = " + info.loginType + " info.autoLogin:"
                    + info.autoLogin);
        }
        return info;
    }

    @Override
    public void queryAllAccounts() {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"queryAllAccounts"});
        List<AccountInfo> accountInfoList = new ArrayList<AccountInfo>();

        SharedPreferences sp = AppContextProvider.getInstance().getContext()
                .getSharedPreferences(ACCOUNT_LIST_PREFS, Context.MODE_PRIVATE);
        if (null == sp) {
            Logger.warn(this, "dev queryAllAccounts sp is null!");
            return;
        }
        Map<String, ?> spMap = sp.getAll();
        HashMap<String, ?> spHashMap = (HashMap<String, ?>) spMap;
        if (spHashMap != null && spHashMap.size() > 0) {
            for (Map.Entry<String, ?> entry : spHashMap.entrySet()) {
                // Concatenating with "" turns any value into text. Values that are not JSON
                // objects, such as the empty string left by deleteAccount, throw JSONException and
                // are skipped by the catch below.
                String jsonMsg = "" + entry.getValue();
                try {
                    JSONObject jsonObject = new JSONObject(jsonMsg);
                    AccountInfo info = new AccountInfo();
                    info.setUserId(jsonObject.optLong("userId"));
                    info.setName(jsonObject.optString("name"));
                    info.setEncryptedPassword(jsonObject.optString("encryptedPassword"));
                    info.setPassport(jsonObject.optString("passport"));
                    // optString returns "" for a missing key, and Enum.valueOf then throws
                    // IllegalArgumentException; that exception is not a JSONException, so it
                    // leaves the loop and the method.
                    info.setLoginType(Enum.valueOf(IAuthCore.LoginType.class,
                            jsonObject.optString("loginType")));
                    info.setLoginTime(jsonObject.optLong("loginTime"));
                    info.setOnlineState(Enum.valueOf(OnlineState.class,
                            jsonObject.optString("onlineState")));
                    info.setIconUrl(jsonObject.optString("iconUrl"));
                    info.setReserve1(jsonObject.optString("reserve1"));
                    info.setReserve2(jsonObject.optString("reserve2"));
                    info.setThirdPartyToken(jsonObject.optString("thirdPartyToken"));
                    info.setThirdPartyType(Enum.valueOf(IAuthCore.ThirdType.class,
                            jsonObject.optString("thirdPartyType")));
                    info.setCredit(jsonObject.optString("credit"));
                    info.setIconIndex(jsonObject.optInt("iconIndex"));
                    accountInfoList.add(info);
                } catch (JSONException e) {
                    Logger.warn(this, "dev parser json account error:" + e.toString());
                    continue;
                }
            }
        }

        // Listeners always get an event: a non-empty list comes with a null error, and an empty
        // list comes with error code 1001.
        if (accountInfoList.size() > 0) {
            EventBus.getDefault().post(new AccountListEvent(accountInfoList, null));
        } else {
            ErrorInfo info = new ErrorInfo(CoreError.Domain.Db, 1001, "queryAllAccounts list null");
            Logger.error(this, "queryAllAccounts failed: " + info.message + ", error =  "
                    + info.code);
            // The error is logged under the Db domain but posted under the Auth domain, so
            // listeners see Auth.
            info.domain = CoreError.Domain.Auth;
            EventBus.getDefault().post(new AccountListEvent(accountInfoList, info));
        }
    }

    /**
     * Every failure, including a null context, is caught and logged rather than thrown.
     * saveLastLoginAccount calls this method to mirror the last login into the list.
     */
    public void saveAccount(AccountInfo accountInfo) {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"saveAccount", accountInfo});
        try {
            if (accountInfo == null || ConvertUtils.isEmpty(accountInfo.name)) {
                return;
            }
            Logger.info(TAG, "saveAccount info = " + accountInfo.userId);
            SharedPreferences sp = AppContextProvider.getInstance().getContext()
                    .getSharedPreferences(ACCOUNT_LIST_PREFS, Context.MODE_PRIVATE);
            if (null == sp) {
                Logger.warn(this, "dev saveAccount sp is null!");
                return;
            }
            AccountInfo info = new AccountInfo(accountInfo);
            // Entries are keyed by user id, so saving user 12345 again replaces key "12345"; the
            // list therefore holds at most one entry per id.
            sp.edit().putString(Long.toString(info.userId), info.toString()).commit();
        } catch (Throwable e) {
            Logger.error(TAG, "saveAccount: ", e);
        }
    }

    @Override
    public void saveLastLoginAccount(LoginAccount info) {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"saveLastLoginAccount", info});
        SharedPreferences sp = AppContextProvider.getInstance().getContext().getSharedPreferences(
                "AccountInfo", Context.MODE_PRIVATE);

        if (null == sp) {
            Logger.info(TAG, "saveLastLoginAccount sp is null!");
            return;
        }

        // info must be non-null, and its loginType, onlineState and thirdPartyType must be
        // non-null too, because they are dereferenced below.
        Logger.info(TAG, "saveLastLoginAccount info = " + info.userId + info.autoLogin + info.name
                + info.loginType);
        // These key names must match the ones getLastLoginAccount reads, for example
        // "third_party_type" and "auto_login" rather than the camelCase names used in the list
        // JSON.
        sp.edit().putLong("userId", info.userId).putString("name", info.name).putString(
                "encryptedPassword", info.encryptedPassword).putString("passport", info.passport)
                .putString("loginType", info.loginType.name()).putLong("loginTime", info.loginTime)
                .putString("iconUrl", info.iconUrl).putString("onlineState",
                        info.onlineState.name()).putString("third_party_type",
                        info.thirdPartyType.toString()).putString("third_party_token",
                        info.thirdPartyToken).putBoolean("auto_login", info.autoLogin).putString(
                        "credit", info.credit).putInt("iconIndex", info.iconIndex).commit();
        // Also stores the account in the account list; an account with no name is written to the
        // last-login file but skipped here.
        saveAccount(info);
    }

    @Override
    public void updateLastLoginAccount(LoginAccount info) {
        LogInjectManager.info("Inject_AuthDbCore", new Object[]{"updateLastLoginAccount", info});
        SharedPreferences sp = AppContextProvider.getInstance().getContext().getSharedPreferences(
                "AccountInfo", Context.MODE_PRIVATE);

        if (null == sp) {
            Logger.error(TAG, "updateLastLoginAccount sp is null!");
            return;
        }

        Logger.info(TAG, "updateLastLoginAccount info = " + info.toString());
        // Writes the same keys as saveLastLoginAccount but does not call saveAccount, so the
        // stored list entry for this user stays as it was.
        sp.edit().putLong("userId", info.userId).putString("name", info.name).putString(
                "encryptedPassword", info.encryptedPassword).putString("passport", info.passport)
                .putString("loginType", info.loginType.name()).putLong("loginTime", info.loginTime)
                .putString("iconUrl", info.iconUrl).putString("onlineState",
                        info.onlineState.name()).putString("third_party_type",
                        info.thirdPartyType.toString()).putString("third_party_token",
                        info.thirdPartyToken).putBoolean("auto_login", info.autoLogin).putString(
                        "credit", info.credit).putInt("iconIndex", info.iconIndex).commit();
    }
}
