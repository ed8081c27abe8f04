/*
 * Immutable login flag and state type, built through LoginStateBuilder. Its static helpers ignore
 * any instance and read the global login state through LoginUtil instead.
 */
package com.yy.mobile.bizmodel.login;

import androidx.annotation.NonNull;

import com.yy.mobile.model.store.State;

public final class LoginState extends State {
    private final boolean loggedIn;
    private final LoginStateType stateType;

    private LoginState(final LoginStateBuilder builder) {
        super(builder);
        this.loggedIn = builder.loggedIn;
        this.stateType = builder.stateType;
    }

    public LoginStateType getStateType() {
        return stateType;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** The current user's uid, 0 when logged out. */
    public static long getUid() {
        // Goes through LoginUtil.getCurrentUserId, so the value comes from the global store, not
        // from this instance's loggedIn flag.
        return LoginUtil.getCurrentUserId();
    }

    public static long getUserId() {
        return getUid();
    }

    /**
     * Like getUid, this reflects the global store and not the instance's fields.
     */
    public static boolean isLogin() {
        return LoginUtil.isLogined();
    }

    public static class LoginStateBuilder extends State.Builder<LoginState> {
        private boolean loggedIn = false;
        private LoginStateType stateType = LoginStateType.NotLogin;

        /**
         * A new builder starts logged out with the state type NotLogin. A non-null state passed to
         * the other constructor overrides both values.
         */
        public LoginStateBuilder() {
            this(null);
        }

        public LoginStateBuilder(final LoginState loginState) {
            if (loginState != null) {
                this.loggedIn = loginState.loggedIn;
                this.stateType = loginState.stateType;
            }
        }

        @NonNull
        @Override
        public LoginState build() {
            return new LoginState(this);
        }

        public LoginStateBuilder setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        public LoginStateBuilder setStateType(LoginStateType stateType) {
            this.stateType = stateType;
            return this;
        }
    }
}
