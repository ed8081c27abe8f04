package com.garvato.core.profile;

/**
 * Profile of an entertainment user (an anchor's card): its channel, live state, sign-up and the
 * user and anchor levels, carried by EntUserInfoHolder.
 */
public class EntUserInfo {
    public long uid;
    public int userType;
    public String artName;
    public String artIntroduce;
    public String videoUrl;
    public String signCh;
    public String signChLong;
    public String signOwName;
    public String signOwYY;
    public String signLevelIconUrl;
    public int gameLevel;
    public String gameLevelIcon;
    /** 1 while the anchor is live. */
    public int isLiving;
    public long topId;
    public long subId;
    public long roomId;
    public long roomIdLong;
    public String lastLiveTime;
    public int level;
    public int currentLv;
    public int nextLv;
    public int anthorLv;
    public int anthorCurrentLv;
    public int anthorNextLv;

    @Override
    public String toString() {
        return "EntUserInfo{uid=" + uid + ", artName=" + artName + ", isLiving=" + isLiving + ", topId=" + topId
                + ", subId=" + subId + ", level=" + level + ", anthorLv=" + anthorLv + "}";
    }
}
