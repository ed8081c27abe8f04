/*
 * Holds one followed anchor's portrait, name, uid, times and flag as public mutable fields.
 * Equality and hashing use only uid, so two entries with different names or times count as the
 * same entry in sets and maps.
 */
package com.garvato.core.subscribe;

public class AttentionFriendInfo {
    /**
     * 	主播头像url
     */
    public String portraitUrl;
    /**
     * 主播头像cid
     */
    public int portraitIndex;
    /**
     * 	主播昵称
     */
    public String name;
    /**
     * 	主播uid
     */
    public long uid;
    public String reserve;

    public long updateTime;

    public long subscribeTime;

    public boolean isFlagged;
    
    public String extraInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttentionFriendInfo that = (AttentionFriendInfo) o;
        // Only uid is compared, and hashCode below also uses only uid, so the two stay consistent.
        return uid == that.uid;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(uid).hashCode();
    }

    @Override
    public String toString() {
        // Leaves out updateTime, subscribeTime, isFlagged and extraInfo.
        return "AttentionFriendInfo{" +
                "portraitUrl='" + portraitUrl + '\'' +
                ", portraitIndex=" + portraitIndex +
                ", name='" + name + '\'' +
                ", uid=" + uid +
                ", reserve=" + reserve +
                '}';
    }
}
