/*
 * Carries a list of AccountInfo together with a CoreError in one object; both are stored as given,
 * and the getters hand back the same references.
 */
package app.channel.data;

import com.garvato.core.CoreError;
import com.garvato.core.auth.AccountInfo;

import java.util.List;

public final class AccountListResult {
    private final List<AccountInfo> accounts;
    private final CoreError error;

    public AccountListResult(List<AccountInfo> accounts, CoreError error) {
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
