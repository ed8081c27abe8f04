package com.garvato.core.auth;

/**
 * The saved accounts of the core database: the last login, and every account used on this device.
 * queryAllAccounts answers with an AccountsLoaded event.
 */
public interface AuthDbApi {
    /** False until the database service is handed in, or after it is closed. */
    boolean isDbContextAttached();

    LastLoginAccountInfo getLastLoginAccount();

    /** Saves the account and makes it the last login. */
    void saveLastLoginAccount(LastLoginAccountInfo info);

    /** Saves the account; it stays the last login only if it was. */
    void updateLastLoginAccount(LastLoginAccountInfo info);

    /** Forgets which account logged in last; the saved accounts stay. */
    void clearLastLoginAccount();

    void deleteAccount(AccountInfo info);

    void queryAllAccounts();
}
