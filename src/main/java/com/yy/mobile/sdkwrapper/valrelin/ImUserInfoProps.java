/*
 * Holds one user's IM profile as public mutable fields. Text fields start empty, province and city
 * start at -1 when absent, and the rest keep Java defaults; toString turns the holder into a
 * single line of text.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import com.garvato.core.user.Gender;

/**
 * IM 用户信息属性
 */
public class ImUserInfoProps {

    /** 用户uid */
    public long userId;
    /** 昵称 */
    public String nickName = "";
    /** 个性签名 */
    public String signature = "";
    /** 用户性别 */
    public Gender gender;
    /** 用户生日 */
    public int birthday;
    /** 用户所在地 */
    public int area;
    /** 用户所在省，无为-1 */
    public int province = -1;
    /** 用户所在市，无为-1 */
    public int city = -1;
    /** 用户简介 */
    public String description = "";
    /** 用户积分 */
    public int jifen;

    @Override
    public String toString() {
        // The text is labelled ImUserInfoPropSet, quotes the strings, and leaves out jifen.
        return "ImUserInfoPropSet{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", signature='" + signature + '\'' +
                ", gender=" + gender +
                ", birthday=" + birthday +
                ", area=" + area +
                ", province=" + province +
                ", city=" + city +
                ", description='" + description + '\'' +
                '}';
    }
}
