package com.yy.core.auth;

import auth.model.LoginAccount;

import com.yy.core.auth.bean.AccountInfo;

/**
 * The saved-accounts store of the login core: the last login and the list of accounts used on
 * this device. queryAllAccounts answers with an AccountListEvent.
 */
public interface AccountRecordStore {
    void clearLastLoginAccount();

    void deleteAccount(AccountInfo accountInfo);

    LoginAccount getLastLoginAccount();

    void queryAllAccounts();

    void saveLastLoginAccount(LoginAccount info);

    void updateLastLoginAccount(LoginAccount info);
}
