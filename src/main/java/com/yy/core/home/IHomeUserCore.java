/*
 * Core service interface with one query reporting whether the user is new.
 */
package com.yy.core.home;

import core.IBaseCore;

/**
 * 新用户流程接口
 */
public interface IHomeUserCore extends IBaseCore {

    boolean isNewUser();

}
