package com.garvato.core.user;

import com.garvato.core.CoreError;

import java.util.List;

/**
 * Replies of the user info database, posted on the plugin bus under the key that the query was
 * made with.
 */
public class UserEvents {

    public static class DetailUserInfoEvent {
        private final String key;
        private final long uid;
        private final UserInfo user;
        private final CoreError error;

        public DetailUserInfoEvent(String key, long uid, UserInfo user, CoreError error) {
            this.key = key;
            this.uid = uid;
            this.user = user;
            this.error = error;
        }

        public String getKey() {
            return key;
        }

        public long getUid() {
            return uid;
        }

        public UserInfo getUser() {
            return user;
        }

        public CoreError getError() {
            return error;
        }
    }

    public static class BasicUserInfoEvent {
        private final String key;
        private final List<Long> uids;
        private final List<UserInfo> users;
        private final CoreError error;

        public BasicUserInfoEvent(String key, List<Long> uids, List<UserInfo> users, CoreError error) {
            this.key = key;
            this.uids = uids;
            this.users = users;
            this.error = error;
        }

        public String getKey() {
            return key;
        }

        public List<Long> getUids() {
            return uids;
        }

        public List<UserInfo> getUsers() {
            return users;
        }

        public CoreError getError() {
            return error;
        }
    }
}
