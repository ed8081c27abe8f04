/*
 * Pairs a single AccountInfo with a CoreError; the class is not final, but both fields are final
 * and assigned once in the constructor.
 */
package app.channel.data;

import com.garvato.core.CoreError;
import com.garvato.core.auth.AccountInfo;

public class AccountResult {
    private final AccountInfo accountInfo;
    private final CoreError error;

    public AccountResult(AccountInfo accountInfo, CoreError error) {
        this.accountInfo = accountInfo;
        this.error = error;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public CoreError getError() {
        return error;
    }
}
