/*
 * Converts account records between the core auth layer's AccountInfo and the app's AccountState,
 * using paired enum maps for login type and third-party type in each direction. toAccountBuilder
 * and toAccounts go from core to app, while toLastLoginAccountInfo (and toAccountInfo, which
 * delegates to it) go back, running the same enum converters in the opposite direction. Every
 * public method logs its input through LogInjectManager before converting. The class holds no
 * state, so calls may come in any order.
 */
package core.auth;

import account.LastLoginAccountInfo;

import androidx.annotation.NonNull;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.auth.IAuthCore;
import com.yy.core.auth.bean.AccountInfo;
import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.bizmodel.login.ThirdType;
import app.user.convert.UserInfoConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户信息bean转换工具类
 */

public final class AccountConverter {

    /**
     * Maps the app-side login type to the core one. Credit becomes Credit here, and null or any
     * unlisted value becomes Invalid.
     */
    public static IAuthCore.LoginType toCoreLoginType(LoginType loginType) {
        LogInjectManager.info("Inject_AccountConverter", "loginTypeChange", loginType);
        if (loginType == LoginType.None) {
            return IAuthCore.LoginType.None;
        } else if (loginType == LoginType.Passport) {
            return IAuthCore.LoginType.Passport;
        } else if (loginType == LoginType.Email) {
            return IAuthCore.LoginType.Email;
        } else if (loginType == LoginType.Phone) {
            return IAuthCore.LoginType.Phone;
        } else if (loginType == LoginType.Credit) {
            // Credit leaves as Credit, and toLoginType brings it back as Credit, so this value
            // survives a round trip.
            return IAuthCore.LoginType.Credit;
        } else if (loginType == LoginType.ThirParty) {
            return IAuthCore.LoginType.ThirParty;
        } else if (loginType == LoginType.YY) {
            return IAuthCore.LoginType.YY;
        } else {
            return IAuthCore.LoginType.Invalid;
        }
    }

    /**
     * Maps a core login type back to the app enum. Core Invalid, None, null and any unlisted value
     * all fall through to the None set up front, so Invalid comes back through toCoreLoginType as
     * None, not Invalid.
     */
    public static LoginType toLoginType(IAuthCore.LoginType loginType) {
        LogInjectManager.info("Inject_AccountConverter", "loginTypeChange2", loginType);
        LoginType type = LoginType.None;

        if (loginType == IAuthCore.LoginType.YY) {
            type = LoginType.YY;
        } else if (loginType == IAuthCore.LoginType.Passport) {
            type = LoginType.Passport;
        } else if (loginType == IAuthCore.LoginType.Email) {
            type = LoginType.Email;
        } else if (loginType == IAuthCore.LoginType.Phone) {
            type = LoginType.Phone;
        } else if (loginType == IAuthCore.LoginType.Credit) {
            type = LoginType.Credit;
        } else if (loginType == IAuthCore.LoginType.ThirParty) {
            type = LoginType.ThirParty;
        }

        return type;
    }

    /**
     * Maps the app third-party type to the core one. BDPHONE is the one constant whose name
     * changes, becoming BDONEKEY; null or any unlisted value goes to Invalid, while None keeps its
     * own None.
     */
    public static IAuthCore.ThirdType toCoreThirdType(ThirdType thirdType) {
        LogInjectManager.info("Inject_AccountConverter", "thirdTypeChannge", thirdType);
        if (thirdType == ThirdType.SINA) {
            return IAuthCore.ThirdType.SINA;
        } else if (thirdType == ThirdType.QQ) {
            return IAuthCore.ThirdType.QQ;
        } else if (thirdType == ThirdType.MI) {
            return IAuthCore.ThirdType.MI;
        } else if (thirdType == ThirdType.WECHAT) {
            return IAuthCore.ThirdType.WECHAT;
        } else if (thirdType == ThirdType.BDPHONE) {
            return IAuthCore.ThirdType.BDONEKEY;
        } else if (thirdType == ThirdType.None) {
            return IAuthCore.ThirdType.None;
        } else {
            return IAuthCore.ThirdType.Invalid;
        }
    }

    /**
     * Inverse of toCoreThirdType, with BDONEKEY going back to BDPHONE.
     */
    public static ThirdType toThirdType(IAuthCore.ThirdType thirdType) {
        LogInjectManager.info("Inject_AccountConverter", "thirdTypeChannge2", thirdType);
        if (thirdType == IAuthCore.ThirdType.SINA) {
            return ThirdType.SINA;
        } else if (thirdType == IAuthCore.ThirdType.QQ) {
            return ThirdType.QQ;
        } else if (thirdType == IAuthCore.ThirdType.MI) {
            return ThirdType.MI;
        } else if (thirdType == IAuthCore.ThirdType.WECHAT) {
            return ThirdType.WECHAT;
        } else if (thirdType == IAuthCore.ThirdType.BDONEKEY) {
            return ThirdType.BDPHONE;
        } else {
            // Core None has no branch of its own and lands here together with Invalid and null, so
            // Invalid does not survive a round trip.
            return ThirdType.None;
        }
    }

    /**
     * A fresh builder is made on every call, so a null account returns that builder with nothing
     * set.
     */
    @NonNull
    public static AccountState.AccountStateBuilder toAccountBuilder(final AccountInfo account) {
        LogInjectManager.info("Inject_AccountConverter", "toAccountBuilder", account);
        final AccountState.AccountStateBuilder builder = new AccountState.AccountStateBuilder();
        if (account != null) {
            // Only the LastLoginAccountInfo subtype carries autoLogin, so for a plain AccountInfo
            // the flag stays at the builder's default.
            if (account instanceof LastLoginAccountInfo) {
                builder.setAutoLogin(((LastLoginAccountInfo) account).autoLogin);
            }
            // The encrypted password is stored in the state's alias field, and
            // toLastLoginAccountInfo reads it back from alias. Login type, online state and
            // third-party type pass through converters, so enum values those maps cannot carry
            // come out changed.
            return builder.setUserId(account.userId)
                    .setName(account.name)
                    .setAlias(account.encryptedPassword)
                    .setPassport(account.passport)
                    .setLoginType(toLoginType(account.loginType))
                    .setLoginTime(account.loginTime)
                    .setOnlineState(UserInfoConverter.toUserOnlineState(account.onlineState))
                    .setReserve1(account.reserve1)
                    .setReserve2(account.reserve2)
                    .setIconUrl(account.iconUrl)
                    .setThirdPartyToken(account.thirdPartyToken)
                    .setThirdPartyType(toThirdType(account.thirdPartyType));
        }
        return builder;
    }

    @NonNull
    public static AccountInfo toAccountInfo(final AccountState account) {
        LogInjectManager.info("Inject_AccountConverter", "toAccountInfo", account);
        // Delegates wholly, so the returned AccountInfo is in fact a LastLoginAccountInfo with
        // autoLogin copied from the state.
        return toLastLoginAccountInfo(account);
    }

    /**
     * Builds one state per element, in list order, into a new list; a null element becomes a state
     * built from an empty builder. The list itself must not be null, since the for-each loop
     * dereferences it.
     */
    public static <T extends AccountInfo> List<AccountState> toAccounts(final List<T> accounts) {
        LogInjectManager.info("Inject_AccountConverter", "toAccounts", accounts);
        final ArrayList<AccountState> states = new ArrayList<>();
        for (T info : accounts) {
            AccountState state = toAccountBuilder(info).build();
            states.add(state);
        }
        return states;
    }

    /**
     * Field-by-field inverse of toAccountBuilder. It loses whatever the enum maps lose.
     */
    public static LastLoginAccountInfo toLastLoginAccountInfo(AccountState accountState) {
        LogInjectManager.info("Inject_AccountConverter", "toLastLoginAccountInfo", accountState);
        // A null state gives null rather than an empty record.
        if (accountState == null) {
            return null;
        }
        LastLoginAccountInfo lastLoginAccountInfo = new LastLoginAccountInfo();

        lastLoginAccountInfo.userId = accountState.userId;
        lastLoginAccountInfo.name = accountState.name;
        lastLoginAccountInfo.encryptedPassword = accountState.alias;
        lastLoginAccountInfo.passport = accountState.passport;
        // The app-to-core maps run here, the reverse of toAccountBuilder. For example, a record
        // that began as core Invalid reached the state as None and comes back here as None.
        lastLoginAccountInfo.loginType = AccountConverter.toCoreLoginType(accountState.loginType);
        lastLoginAccountInfo.loginTime = accountState.loginTime;
        lastLoginAccountInfo.onlineState = UserInfoConverter.toOnlineState(accountState.onlineState);
        lastLoginAccountInfo.reserve1 = accountState.reserve1;
        lastLoginAccountInfo.reserve2 = accountState.reserve2;
        lastLoginAccountInfo.iconUrl = accountState.iconUrl;
        lastLoginAccountInfo.thirdPartyToken = accountState.thirdPartyToken;
        lastLoginAccountInfo.thirdPartyType = AccountConverter.toCoreThirdType(accountState.thirdPartyType);
        // A record first built from a plain AccountInfo gets back the builder's default here, not
        // a value it ever had.
        lastLoginAccountInfo.autoLogin = accountState.autoLogin;
        return lastLoginAccountInfo;
    }
}
