package com.yy.core.user.bean;

import java.io.Serializable;

/**
 * Noble info of a user, kept by ZyUserInfo.nobleMsg.
 */
public class UserNobleInfo implements Serializable {
    public int nobleId;
}
