package com.garvato.core.logincheck;

/**
 * Events of the login-day core.
 */
public class LoginDayEvents {
    /**
     * Posted when the server answers the login-day query: the day, the count and the server time.
     */
    public static class LoginDayUpdate {
        private final int day;
        private final int count;
        private final long timestamp;

        public LoginDayUpdate(int day, int count, long timestamp) {
            this.day = day;
            this.count = count;
            this.timestamp = timestamp;
        }

        public int getDay() {
            return day;
        }

        public int getCount() {
            return count;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
