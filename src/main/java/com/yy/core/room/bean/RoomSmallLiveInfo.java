package com.yy.core.room.bean;

/**
 * The room the user is in, as the small float shows it: its ids, name, logo and audience.
 */
public class RoomSmallLiveInfo {
    public long mRoomId;
    public long mTopSid;
    public long mASid;
    public String mRoomName;
    public String logo;
    public long totalOnlineCount;

    @Override
    public String toString() {
        return "RoomSmallLiveInfo{mRoomId=" + mRoomId + ", mTopSid=" + mTopSid + ", mASid=" + mASid + "}";
    }
}
