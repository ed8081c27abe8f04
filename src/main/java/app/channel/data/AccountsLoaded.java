/*
 * Holds the same two values as AccountListResult, an AccountInfo list and a CoreError, under a
 * separate type; both are fixed at construction and returned by reference.
 */
package app.channel.data;

import com.garvato.core.CoreError;
import com.garvato.core.auth.AccountInfo;

import java.util.List;

/** Accounts list plus error. */
public final class AccountsLoaded {
    private final List<AccountInfo> accounts;
    private final CoreError error;

    public AccountsLoaded(List<AccountInfo> accounts, CoreError error) {
        this.accounts = accounts;
        this.error = error;
    }

    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    public CoreError getError() {
        return error;
    }
}
