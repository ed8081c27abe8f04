package com.yy.core.user.bean;

import java.io.Serializable;

/**
 * One photo of a user's photo wall, listed by ZyUserInfo.photos.
 */
public class UserPhoto implements Serializable {
}
