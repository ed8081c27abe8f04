package com.yy.mobile.login;

import com.garvato.core.CoreError;

import teenager.NextVerifyInfo;

/** The login core's dynamic-token events: a token step to confirm, or the error that ended it. */
public class LoginCoreEvents {
    public static class DynamicTokenEvent {
        private final NextVerifyInfo value;

        public DynamicTokenEvent(NextVerifyInfo value) {
            this.value = value;
        }

        public NextVerifyInfo getValue() {
            return value;
        }
    }

    public static class DynamicTokenErrorEvent {
        private final CoreError error;

        public DynamicTokenErrorEvent(CoreError error) {
            this.error = error;
        }

        public CoreError getError() {
            return error;
        }
    }
}
