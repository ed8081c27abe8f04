package com.yy.core.user.bean;

import java.io.Serializable;

/**
 * The channel a user is in, kept by ZyUserInfo.baseChannelInfo.
 */
public class UserChannelInfo implements Serializable {
}
