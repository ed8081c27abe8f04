/*
 * Keeps the stored accounts list in step with account changes. process picks an account state,
 * either the one carried by an update or last-login action or, for logout and kickoff, a cleared
 * copy of the current account. replaceAccountInList substitutes that state for entries with the
 * same user id, and the middleware emits the rebuilt list, or nothing when no change is needed.
 */
package app.middleware;

import app.action.KickoffAction;
import app.action.LogoutAction;
import app.action.UpdateCurrentAccountAction;
import app.store.action.YCloudAccountsAction;
import app.store.action.YCloudLastLoginAccountAction;

import processor.ActionProcessor;
import processor.StateAction;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.collection.ModelCollection;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.util.log.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 账号变化时更新accounts列表
 */
public final class UpdateAccountMiddleware implements ActionProcessor {

    /**
     * 标志
     */
    private static final String TAG = "UpdateAccountMiddleware";

    /**
     * 更新accounts列表中的currentState
     */
    private YCloudAccountsAction replaceAccountInList(AccountState account) {
        YCloudState currentAppState = ModelStore.INSTANCE.getState();
        List<AccountState> accountStates = currentAppState.getAccounts();
        if (accountStates == null) {
            accountStates = Collections.emptyList();
        }

        ModelCollection accounts = null;
        List<AccountState> list = new ArrayList<AccountState>(accountStates.size() + 1);
        // Each entry whose userId matches by == is replaced with the new account, and other
        // entries are copied; an exactly equal match aborts with null. Example: the list [A uid 1,
        // B uid 2] with B' uid 2, unequal to B, gives [A, B']; if B' equals B, the result is null.
        // When no entry matches, the list is copied unchanged and still emitted.
        for (AccountState as : accountStates) {
            // A null account returns null only once the loop runs, so with an empty list an action
            // holding an empty collection is still produced.
            if (account == null) {
                return null;
            }
            if (as.userId == account.userId) {
                if (as.equals(account)) {
                    return null;
                }
                list.add(account);
            } else {
                list.add(as);
            }
        }

        accounts = new ModelCollection(list);

        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "updateCurrentAccountInAccounts");
        }
        return new YCloudAccountsAction(accounts);
    }

    @Override
    public boolean canHandlerAction(Action action) {
        if (action == null) {
            return false;
        }

        // YCloudLastLoginAccountAction, which KickoffMiddleware also emits, is accepted here
        // alongside the three app actions.
        return action instanceof KickoffAction || action instanceof LogoutAction ||
                action instanceof UpdateCurrentAccountAction || action instanceof YCloudLastLoginAccountAction ;
    }

    @Override
    public Observable<? extends StateAction> process(Action action) {
        if (Logger.isDebugEnabled()) {
            Logger.verbose(TAG, "UpdateAccountMiddleware, action: %s", action.getActionTypeName());
        }

        AccountState accountState = null;

        if (action instanceof UpdateCurrentAccountAction) {
            accountState = ((UpdateCurrentAccountAction) action).getAccount();

        } else if (action instanceof YCloudLastLoginAccountAction) {
            accountState = ((YCloudLastLoginAccountAction) action).getLastLoginAccount();

        } else {
            // Reached for KickoffAction and LogoutAction. Here the alias is always cleared and
            // auto-login set off, whereas KickoffMiddleware clears the alias only when the kickoff
            // flag is set.
            YCloudState currentAppState = ModelStore.INSTANCE.getState();
            AccountState currentAccount = currentAppState.getCurrentAccount();

            // 登出或者被踢下线
            AccountState.AccountStateBuilder accountStateBuilder = new AccountState.AccountStateBuilder(
                    currentAccount
                    );
            // 设置新的状态
            accountStateBuilder.setAutoLogin(false).setAlias("");

            accountState = accountStateBuilder.build();
        }

        YCloudAccountsAction replaceAction = replaceAccountInList(accountState);
        if (replaceAction == null) {
            return Observable.empty();
        }

        return Observable.just(replaceAction);
    }

}
