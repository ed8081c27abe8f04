package com.yy.core.user.bean;

import java.io.Serializable;

/**
 * One interest tag of a user, listed by ZyUserInfo.interest and TagCategoryBean.
 */
public class UserInterestEntity implements Serializable {
}
