package com.yy.mobile.sdkwrapper.valrelin;

/**
 * 用户信息属性类型
 *
 */
public interface UserInfoTypes {

    /**
     *  UIT_NICK 用户昵称
     */
    int UIT_NICK = 2;

    /**
     * Derived from UIT_NICK: 2 + 0x4f = 81, and UIT_SIGN below is 2 + 0x34 = 54. Changing UIT_NICK
     * moves both values.
     */
    int UIT_BAIDU_NICK = UIT_NICK + 0x4f;

    /**
     * UIT_SIGN 个性签名
     */
    int UIT_SIGN = UIT_NICK + 0x34;

    /**
     * UIT_GENDER 用户性别
     */
    int UIT_GENDER = 0x5;
    /**
     * UIT_BIRTHDAY用户生日
     */
    int UIT_BIRTHDAY = 0x3;
    /**
     * UIT_AREA 用户所在地
     */
    int UIT_AREA = 0x8;
    /**
     * UIT_PROVINCE 用户所在省
     */
    int UIT_PROVINCE = 0x9;
    /**
     * UIT_CITY 用户所在市
     */
    int UIT_CITY = 0xa;

    /**
     * UIT_INTRO 用户简介
     */
    int UIT_INTRO = 56;
}
