/*
 * Holds the data for one anchor in a subscribe list page: portrait, name, level, living state,
 * channel ids, fan data and verification, all as public mutable fields. It does not override
 * equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.garvato.core.subscribe;

public class SubscribeInfo {
    /**
     * 主播头像url
     */
    public String portraitUrl;
    /**
     * 主播头像cid
     */
    public int portraitIndex;
    /**
     * 主播昵称
     */
    public String name;
    /**
     * 主播uid
     */
    public long uid;
    /**
     * 神价
     */
    public int shenjia;
    /**
     * 主播等级
     */
    public int anchorLevel;
    /**
     * 主播是否正在直播
     */
    public boolean isLiving;
    /**
     * 粉丝团等级
     */
    public int fanRank;
    /**
     * 亲密度等级
     */
    public int intimacyLevel;
    /**
     * 主播频道id
     */
    public long topCid;
    /**
     * 主播子频道id
     */
    public long subCid;
    /**
     * 主播粉丝数
     */
    public int fansCount;
    /**
     * 主播是否认证
     */
    public boolean isVerified;
    /**
     * 主播认证类型
     */
    public int anchorAuthV;
    public String reserve;

    /**
     * 关注主播值班时间、主播名称、或者关注人数描述
     */
    public String extraTag;

    @Override
    public String toString() {
        // Leaves out isVerified and extraTag.
        return "SubscribeInfo{" +
                "portraitUrl='" + portraitUrl + '\'' +
                ", portraitIndex=" + portraitIndex +
                ", name='" + name + '\'' +
                ", uid=" + uid +
                ", shenjia=" + shenjia +
                ", anchorLevel=" + anchorLevel +
                ", isLiving=" + isLiving +
                ", fanRank=" + fanRank +
                ", intimacyLevel=" + intimacyLevel +
                ", topCid=" + topCid +
                ", subCid=" + subCid +
                ", fansCount=" + fansCount +
                ", anchorAuthV=" + anchorAuthV +
                ", reserve=" + reserve +
                '}';
    }
}
