/*
 * Keeps login-related account data as an immutable snapshot: the current, last-login and
 * last-logout accounts, a login model and a collection of accounts. Instances come only from the
 * nested Builder, which starts empty or copies every field from a prior snapshot. It takes changes
 * through chained setters and builds a new object, leaving the old one untouched. createReducers
 * lists the five reducers, one per field, that a store pairs with this state. Getters log at debug
 * level when a field is null and return it anyway.
 */
package com.yy.mobile.model.store;

import app.store.reducer.YCloudAccountsReducer;
import app.store.reducer.YCloudCurrentAccountReducer;
import app.store.reducer.YCloudLastLoginAccountReducer;
import app.store.reducer.YCloudLastLogoutAccountReducer;
import app.store.reducer.YCloudLoginModelReducer;

import com.yy.mobile.model.Action;

import android.util.Log;

import androidx.annotation.NonNull;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.LoginState;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.collection.ModelCollection;

import java.util.ArrayList;
import java.util.List;

public final class YCloudState extends State {
    private static final String TAG = "YCloudState";
    private final AccountState currentAccount;
    private final AccountState lastLogoutAccount;
    private final AccountState lastLoginAccount;
    private final LoginState loginModel;
    private final ModelCollection<AccountState> accounts;

    /**
     * Returns a new list on every call, with the reducers in the same order as the class declares
     * its fields.
     */
    static List<Reducer<YCloudState, ? extends Action>> createReducers() {
        List<Reducer<YCloudState, ? extends Action>> reducers = new ArrayList();
        reducers.add(new YCloudCurrentAccountReducer());
        reducers.add(new YCloudLastLogoutAccountReducer());
        reducers.add(new YCloudLastLoginAccountReducer());
        reducers.add(new YCloudLoginModelReducer());
        reducers.add(new YCloudAccountsReducer());
        return reducers;
    }

    private YCloudState(Builder builder) {
        super(builder);
        this.currentAccount = builder.currentAccount;
        this.lastLogoutAccount = builder.lastLogoutAccount;
        this.lastLoginAccount = builder.lastLoginAccount;
        this.loginModel = builder.loginModel;
        this.accounts = builder.accounts;
    }

    /**
     * Null until a builder has called setAccounts with a non-null list, so callers must check
     * before iterating.
     */
    public ModelCollection<AccountState> getAccounts() {
        if (this.accounts == null) {
            Log.d(TAG, "getAccounts will return null.");
        }

        return this.accounts;
    }

    public AccountState getCurrentAccount() {
        if (this.currentAccount == null) {
            Log.d(TAG, "getCurrentAccount will return null.");
        }

        return this.currentAccount;
    }

    public AccountState getLastLoginAccount() {
        if (this.lastLoginAccount == null) {
            Log.d(TAG, "getLastLoginAccount will return null.");
        }

        return this.lastLoginAccount;
    }

    public AccountState getLastLogoutAccount() {
        if (this.lastLogoutAccount == null) {
            Log.d(TAG, "getLastLogoutAccount will return null.");
        }

        return this.lastLogoutAccount;
    }

    public LoginState getLoginModel() {
        if (this.loginModel == null) {
            Log.d(TAG, "getLoginModel will return null.");
        }

        return this.loginModel;
    }

    public static final class Builder extends State.Builder<YCloudState> {
        private AccountState currentAccount;
        private AccountState lastLogoutAccount;
        private AccountState lastLoginAccount;
        private LoginState loginModel;
        private ModelCollection<AccountState> accounts;

        public Builder() {
            this((YCloudState)null);
        }

        /**
         * Field references are copied, not the objects behind them, so the new builder and the old
         * state share the same accounts collection and account objects until a setter replaces
         * one.
         */
        public Builder(YCloudState state) {
            if (state != null) {
                this.currentAccount = state.currentAccount;
                this.lastLogoutAccount = state.lastLogoutAccount;
                this.lastLoginAccount = state.lastLoginAccount;
                this.loginModel = state.loginModel;
                this.accounts = state.accounts;
            }

        }

        @Override
        @NonNull
        public YCloudState build() {
            return new YCloudState(this);
        }

        /**
         * Wraps the list in a ModelCollection so the state exposes that type; a null list sets the
         * field to null rather than building an empty collection, so an empty list and null stay
         * distinguishable.
         */
        public Builder setAccounts(List<AccountState> accounts) {
            this.accounts = accounts == null ? null : new ModelCollection<>(accounts);
            return this;
        }

        /**
         * Setters return this so several changes can be chained before one build call, e.g. new
         * Builder(old).setCurrentAccount(a).setLoginModel(m).build().
         */
        public Builder setCurrentAccount(AccountState currentAccount) {
            this.currentAccount = currentAccount;
            return this;
        }

        public Builder setLastLoginAccount(AccountState lastLoginAccount) {
            this.lastLoginAccount = lastLoginAccount;
            return this;
        }

        public Builder setLastLogoutAccount(AccountState lastLogoutAccount) {
            this.lastLogoutAccount = lastLogoutAccount;
            return this;
        }

        public Builder setLoginModel(LoginState loginModel) {
            this.loginModel = loginModel;
            return this;
        }
    }
}
