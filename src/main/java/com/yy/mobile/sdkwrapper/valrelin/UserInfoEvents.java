package com.yy.mobile.sdkwrapper.valrelin;

import java.util.Map;

/**
 * What the service link's user info answers become on the app bus.
 */
public final class UserInfoEvents {
    private UserInfoEvents() {
    }

    /** The mobile numbers of users by uid, or the error of the query. */
    public static class MobileUserInfoEvent {
        public final String context, errMsg;
        public final int errCode;
        public final Map<Long, String> mobiles;

        public MobileUserInfoEvent(String context, String errMsg, int errCode, Map<Long, String> mobiles) {
            this.context = context;
            this.errMsg = errMsg;
            this.errCode = errCode;
            this.mobiles = mobiles;
        }
    }
}
