/*
 * Mutable bean for one channel entry, holding its logo, name, top sid, top asid, sub sid and role.
 * Each field has a plain getter and setter with no checks, so strings that were never set stay
 * null and numbers stay 0. Callers fill it field by field and then read it back.
 */
package com.garvato.core.profile;

/**
 * One channel of the user's channel lists (favourites, own channels), as the login link reports it.
 */
public class MyChannelInfo {
    private String channelLogo;
    private String channelName;
    private long topSid;
    private long topAsid;
    private long subSid;
    /**
     * The role is kept as a raw long. Nothing here limits or interprets its value.
     */
    private long role;

    public String getChannelLogo() { return channelLogo; }
    public void setChannelLogo(String channelLogo) { this.channelLogo = channelLogo; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public long getTopSid() { return topSid; }
    public void setTopSid(long topSid) { this.topSid = topSid; }
    public long getTopAsid() { return topAsid; }
    public void setTopAsid(long topAsid) { this.topAsid = topAsid; }
    public long getSubSid() { return subSid; }
    public void setSubSid(long subSid) { this.subSid = subSid; }
    public long getRole() { return role; }
    public void setRole(long role) { this.role = role; }
}
