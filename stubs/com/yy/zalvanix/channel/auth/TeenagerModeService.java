// Stand-in for the channel SDK (outside code): the template id of the channel the SDK is in, as a
// string ("0" when it knows none); the SDK sets it as it joins.
package com.yy.zalvanix.channel.auth;

public final class TeenagerModeService {
    public static final TeenagerModeService INSTANCE = new TeenagerModeService();

    private volatile String uid = "0";

    private TeenagerModeService() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
