package auth.event;

import com.yy.core.auth.bean.AccountInfo;

import core.error.ErrorInfo;

import java.util.List;

/**
 * The saved accounts, posted by AuthDbCore.queryAllAccounts; error is null when any were found.
 */
public class AccountListEvent {
    public final List<AccountInfo> accounts;
    public final ErrorInfo error;

    public AccountListEvent(List<AccountInfo> accounts, ErrorInfo error) {
        this.accounts = accounts;
        this.error = error;
    }
}
