/*
 * Declares persistence of UserInfo records: one save and two lookups, each lookup tagged with a
 * caller-chosen key.
 */
package com.garvato.core.user;

import java.util.List;

public interface UserInfoDbApi {

    /**
     * 保存用户详细信息
     */
    void saveDetailUserInfo(UserInfo userInfo);

    /**
     * 查询详情信息
     */
    void queryDetailUserInfo(long uid, String key);

    /**
     * 查询基本信息
     */
    void queryBasicUserInfo(List<Long> uids, String key);
}
