/*
 * Holds an immutable snapshot of one account, built only through AccountStateBuilder. A caller
 * starts the builder either empty, which gives defaults, or from an existing state, which copies
 * every field. The caller then changes a few fields through chained setters and calls build() for
 * a new instance. The private constructor turns a null login type or third-party type into None,
 * so built states never hold null there. equals, hashCode and toString let stores compare
 * snapshots and log them.
 */
package com.yy.mobile.bizmodel.login;

import androidx.annotation.NonNull;

import com.yy.mobile.model.store.State;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.user.UserInfo;

public final class AccountState extends State {
    public final long userId;
    public final String name;
    public final String alias;

    public final String passport;
    public final long loginTime;
    public final LoginType loginType;
    public final UserInfo.OnlineState onlineState;

    public final String iconUrl;

    public final String reserve1;
    public final String reserve2;

    public final String thirdPartyToken;
    public final ThirdType thirdPartyType;

    public final boolean autoLogin;

    /**
     * Copies the builder's fields as they stand. A null login type or third-party type becomes
     * None, but a null onlineState stays null.
     */
    private AccountState(final AccountStateBuilder builder) {
        super(builder);
        this.userId = builder.userId;
        this.name = builder.name;
        this.alias= builder.alias;

        this.passport = builder.passport;
        this.loginTime = builder.loginTime;
        this.loginType = builder.loginType != null ? builder.loginType : LoginType.None;
        this.onlineState = builder.onlineState;
        this.iconUrl = builder.iconUrl;

        this.reserve1 = builder.reserve1;
        this.reserve2 = builder.reserve2;

        this.thirdPartyToken = builder.thirdPartyToken;
        this.thirdPartyType = builder.thirdPartyType != null ? builder.thirdPartyType : ThirdType.None;
        this.autoLogin = builder.autoLogin;
    }

    /**
     * Two states are equal only when every field matches. Strings are compared null-safely, so two
     * nulls count as equal. Enums are compared by identity, and the longs and the boolean are
     * compared directly.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AccountState account = (AccountState) object;

        if (userId != account.userId) {
            return false;
        }
        if (loginTime != account.loginTime) {
            return false;
        }
        if (autoLogin != account.autoLogin) {
            return false;
        }
        if (name != null ? !name.equals(account.name) : account.name != null) {
            return false;
        }
        if (alias != null ? !alias.equals(account.alias) : account.alias != null) {
            return false;
        }
        if (passport != null ? !passport.equals(account.passport) : account.passport != null) {
            return false;
        }
        if (loginType != account.loginType) {
            return false;
        }
        if (onlineState != account.onlineState) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(account.iconUrl) : account.iconUrl != null) {
            return false;
        }
        if (reserve1 != null ? !reserve1.equals(account.reserve1) : account.reserve1 != null) {
            return false;
        }
        if (reserve2 != null ? !reserve2.equals(account.reserve2) : account.reserve2 != null) {
            return false;
        }
        if (thirdPartyToken != null ? !thirdPartyToken.equals(account.thirdPartyToken)
                : account.thirdPartyToken != null) {
            return false;
        }
        return thirdPartyType == account.thirdPartyType;
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step, so equal states
     * hash alike. Each long is folded by xoring its high and low halves: userId 4294967297
     * (0x100000001) gives 0x100000001 ^ 1 = 0x100000000, which casts to int 0. autoLogin adds 1 or
     * 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + (int) (userId ^ (userId >>> 32));
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((passport == null) ? 0 : passport.hashCode());
        result = prime * result + ((loginType == null) ? 0 : loginType.hashCode());
        result = prime * result + (int) (loginTime ^ (loginTime >>> 32));
        result = prime * result + ((onlineState == null) ? 0 : onlineState.hashCode());
        result = prime * result + ((iconUrl == null) ? 0 : iconUrl.hashCode());
        result = prime * result + ((reserve1 == null) ? 0 : reserve1.hashCode());
        result = prime * result + ((reserve2 == null) ? 0 : reserve2.hashCode());
        result = prime * result + ((thirdPartyToken == null) ? 0 : thirdPartyToken.hashCode());
        result = prime * result + ((thirdPartyType == null) ? 0 : thirdPartyType.hashCode());
        result = prime * result + (autoLogin ? 1 : 0);
        return result;
    }

    /**
     * Prints under the label "Account{" and leaves out alias, although equals and hashCode both
     * use it.
     */
    @Override
    public String toString() {
        return "Account{" +
            "userId=" + userId +
            ", name='" + name + '\'' +
            ", passport='" + passport + '\'' +
            ", loginType=" + loginType +
            ", loginTime=" + loginTime +
            ", onlineState=" + onlineState +
            ", iconUrl='" + iconUrl + '\'' +
            ", reserve1='" + reserve1 + '\'' +
            ", reserve2='" + reserve2 + '\'' +
            ", thirdPartyToken='" + thirdPartyToken + '\'' +
            ", thirdPartyType=" + thirdPartyType +
            ", autoLogin=" + autoLogin +
            '}';
    }

    /**
     * A mutable counterpart of AccountState. Setters return the builder so calls can be chained,
     * and build() freezes the current values into a new state.
     */
    public static class AccountStateBuilder extends State.Builder<AccountState> {
        private long userId;
        private String name;
        private String alias;

        private String passport;
        private long loginTime;
        private LoginType loginType;
        private UserInfo.OnlineState onlineState;

        private String iconUrl;

        private String reserve1;
        private String reserve2;

        private String thirdPartyToken;
        private ThirdType thirdPartyType;
        private boolean autoLogin = false;

        /**
         * Delegates to the copy constructor with null, so a fresh builder gets the same defaults
         * as the null branch there.
         */
        public AccountStateBuilder() {
            this(null);
        }

        /**
         * With null, onlineState is set to Online, both enum types to None and autoLogin to false;
         * userId and loginTime stay 0 and the strings stay null. Otherwise every field is copied
         * from the given state.
         */
        public AccountStateBuilder(final AccountState account) {
            if (account == null) {
                onlineState = UserInfo.OnlineState.Online;
                loginType = LoginType.None;
                thirdPartyType = ThirdType.None;
                autoLogin = false;
                return;
            }

            this.userId = account.userId;
            this.name = account.name;
            this.alias = account.alias;

            this.passport = account.passport;
            this.loginTime = account.loginTime;
            this.loginType = account.loginType;
            this.onlineState = account.onlineState;
            this.iconUrl = account.iconUrl;

            this.reserve1 = account.reserve1;
            this.reserve2 = account.reserve2;

            this.thirdPartyToken = account.thirdPartyToken;
            this.thirdPartyType = account.thirdPartyType;
            this.autoLogin = account.autoLogin;
        }

        /**
         * Creates a new instance on each call. Setters called on the builder afterwards do not
         * change states already built.
         */
        @NonNull
        @Override
        public AccountState build() {
            return new AccountState(this);
        }

        public AccountStateBuilder setAutoLogin(boolean autoLogin) {
            this.autoLogin = autoLogin;
            return this;
        }

        public AccountStateBuilder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public AccountStateBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public AccountStateBuilder setLoginTime(long loginTime) {
            this.loginTime = loginTime;
            return this;
        }

        public AccountStateBuilder setLoginType(@NonNull LoginType loginType) {
            if (loginType == LoginType.None) {
                Logger.info("Account", "setLoginType none");
            }
            this.loginType = loginType;
            return this;
        }

        public AccountStateBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * No default is applied here, so passing null leaves the built state's onlineState null.
         */
        public AccountStateBuilder setOnlineState(UserInfo.OnlineState onlineState) {
            this.onlineState = onlineState;
            return this;
        }

        public AccountStateBuilder setPassport(String passport) {
            this.passport = passport;
            return this;
        }

        public AccountStateBuilder setReserve1(String reserve1) {
            this.reserve1 = reserve1;
            return this;
        }

        public AccountStateBuilder setReserve2(String reserve2) {
            this.reserve2 = reserve2;
            return this;
        }

        public AccountStateBuilder setThirdPartyToken(String thirdPartyToken) {
            this.thirdPartyToken = thirdPartyToken;
            return this;
        }

        /**
         * As with setLoginType, a null that gets past the annotation ends up as None once build()
         * runs.
         */
        public AccountStateBuilder setThirdPartyType(@NonNull ThirdType type) {
            this.thirdPartyType = type;
            return this;
        }

        public AccountStateBuilder setUserId(long userId) {
            this.userId = userId;
            return this;
        }
    }
}
