/*
 * Contract for asking the server for the user's login-day statistics.
 */
package com.garvato.core.logincheck;

public interface LoginDayCore {
    void requestLoginDay();
}
