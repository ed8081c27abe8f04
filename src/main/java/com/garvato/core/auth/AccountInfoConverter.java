/*
 * Copies a saved record's fields into an AccountState builder, and an AccountState's fields back
 * into a record, field for field. The record's encryptedPassword goes in the account's alias in
 * both directions. toAccountInfo and toLastLoginAccountInfo build the same object, so either one's
 * result can be passed to saveLastLoginAccount.
 */
package com.garvato.core.auth;

import com.yy.mobile.bizmodel.login.AccountState;

/**
 * Turns the saved account records into store accounts and back. The stored password travels in
 * the account's alias.
 */
public final class AccountInfoConverter {
    private AccountInfoConverter() {
    }

    /** A null record gives an empty builder. */
    public static AccountState.AccountStateBuilder toBuilder(AccountInfo info) {
        AccountState.AccountStateBuilder builder = new AccountState.AccountStateBuilder();
        if (info == null) {
            return builder;
        }
        builder.setUserId(info.userId).setName(info.name).setAlias(info.encryptedPassword)
                .setPassport(info.passport).setLoginTime(info.loginTime).setOnlineState(info.onlineState)
                .setIconUrl(info.iconUrl).setReserve1(info.reserve1).setReserve2(info.reserve2)
                .setThirdPartyToken(info.thirdPartyToken).setAutoLogin(info.autoLogin);
        // A null loginType or thirdPartyType is skipped, so the builder keeps its own value for
        // that field instead of being given null.
        if (info.loginType != null) {
            builder.setLoginType(info.loginType);
        }
        if (info.thirdPartyType != null) {
            builder.setThirdPartyType(info.thirdPartyType);
        }
        return builder;
    }

    public static LastLoginAccountInfo toLastLoginAccountInfo(AccountState account) {
        // A null account gives a null record, where toBuilder gives an empty builder for a null
        // record.
        if (account == null) {
            return null;
        }
        LastLoginAccountInfo info = new LastLoginAccountInfo();
        info.userId = account.userId;
        info.name = account.name;
        info.encryptedPassword = account.alias;
        info.passport = account.passport;
        info.loginTime = account.loginTime;
        info.loginType = account.loginType;
        info.onlineState = account.onlineState;
        info.iconUrl = account.iconUrl;
        info.reserve1 = account.reserve1;
        info.reserve2 = account.reserve2;
        info.thirdPartyToken = account.thirdPartyToken;
        info.thirdPartyType = account.thirdPartyType;
        info.autoLogin = account.autoLogin;
        return info;
    }

    /**
     * Returns a LastLoginAccountInfo typed as AccountInfo; it equals a plain AccountInfo that has
     * the same uid and name.
     */
    public static AccountInfo toAccountInfo(AccountState account) {
        return toLastLoginAccountInfo(account);
    }
}
