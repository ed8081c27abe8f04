/*
 * Holds the immutable session values of a login: ticket, cookie, IM password, IP and port. Each
 * value is created through LoginSessionBuilder and compared by value so that stores can detect
 * changes.
 */
package com.yy.mobile.bizmodel.login;

import androidx.annotation.NonNull;

import com.yy.mobile.model.store.State;

public class LoginSession extends State {
    public final String ticket;
    public final String cookie;
    public final String imPassword;
    public final String loginIp;
    public final String loginPort;

    /**
     * Copies all five values as they are. Unlike AccountState, it applies no defaults, so any of
     * them may be null.
     */
    private LoginSession(final LoginSessionBuilder builder) {
        super(builder);
        this.ticket = builder.ticket;
        this.cookie = builder.cookie;
        this.imPassword = builder.imPassword;
        this.loginIp = builder.loginIp;
        this.loginPort = builder.loginPort;
    }

    /**
     * Equal only when all five strings match null-safely; two null tickets, for example, count as
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final LoginSession that = (LoginSession) o;
        if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) {
            return false;
        }
        if (cookie != null ? !cookie.equals(that.cookie) : that.cookie != null) {
            return false;
        }
        if (imPassword != null ? !imPassword.equals(that.imPassword) : that.imPassword != null) {
            return false;
        }
        if (loginIp != null ? !loginIp.equals(that.loginIp) : that.loginIp != null) {
            return false;
        }
        return loginPort != null ? loginPort.equals(that.loginPort) : that.loginPort == null;
    }

    /**
     * Starts from the ticket's hash and folds in the other four fields with the multiplier 31. A
     * session with all fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = ticket != null ? ticket.hashCode() : 0;
        result = 31 * result + (cookie != null ? cookie.hashCode() : 0);
        result = 31 * result + (imPassword != null ? imPassword.hashCode() : 0);
        result = 31 * result + (loginIp != null ? loginIp.hashCode() : 0);
        result = 31 * result + (loginPort != null ? loginPort.hashCode() : 0);
        return result;
    }

    /**
     * Its fields are public as well as settable through chained setters, so callers can assign
     * them directly before build().
     */
    public static class LoginSessionBuilder extends State.Builder<LoginSession> {
        public String ticket;
        public String cookie;
        public String imPassword;
        public String loginIp;
        public String loginPort;

        public LoginSessionBuilder() {
        }

        /**
         * Reads every field from the given session, so it must not be null; use the no-arg
         * constructor for an empty builder.
         */
        public LoginSessionBuilder(final LoginSession session) {

            this.ticket = session.ticket;
            this.cookie = session.cookie;
            this.imPassword = session.imPassword;
            this.loginIp = session.loginIp;
            this.loginPort = session.loginPort;
        }

        @NonNull
        @Override
        public LoginSession build() {
            return new LoginSession(this);
        }

        public LoginSessionBuilder setImPassword(String imPassword) {
            this.imPassword = imPassword;
            return this;
        }

        public LoginSessionBuilder setTicket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public LoginSessionBuilder setLoginIp(String loginIp) {
            this.loginIp = loginIp;
            return this;
        }

        public LoginSessionBuilder setLoginPort(String loginPort) {
            this.loginPort = loginPort;
            return this;
        }

        public LoginSessionBuilder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }
    }
}
