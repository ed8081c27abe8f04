/*
 * Declares the user-information service: detail and basic lookups by uid, profile edits, portrait
 * upload, the in-memory user cache, paying-user and role queries, and registration of
 * ThirdPartyUserInfoHolder callbacks. The annotations name UserCoreImpl in the main plugin as its
 * implementation.
 */
package com.garvato.core.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.android.sniper.annotation.welrenix.WelreNixApi;
import com.yy.mobile.annotation.ImplementationInfo;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * 用户信息相关的
 */
@ImplementationInfo(implClassName = "UserCoreImpl", pluginName = "main")
@WelreNixApi
public interface UserInfoApi {

    /**
     * 请求用户详情信息
     *
     * 尝试从内存缓存中取用户信息，若不存在，请求服务端。
     * */
    Maybe<UserInfo> requestDetailUserInfo(long uid);

    /**
     * Unlike the Maybe overload, this one returns nothing, so the user cannot be read from its
     * return value; the caller picks noCache.
     */
    void requestDetailUserInfo(long uid, boolean noCache);


    /**
     * Returns a String rather than users, and may return null as annotated.
     */
    @Nullable
    String requestBasicUserInfo(List<Long> uids, boolean noCache);

    /**
     * 更新用户信息
     */
    @Deprecated
    void requestEditUser(UserInfo userInfo);

    /**
     * 请求更新用户信息，通过key-value形式进行更新。
     */
    void requestEditUser(@NonNull Map<Integer, byte[]> map);

    /**
     * 上传头像到服务端
     */
    void reqUploadPortrait(byte[] bytes, UserInfo userInfo);

    /**
     * Path-based counterpart of the byte-array upload above; both take the UserInfo the portrait
     * belongs to.
     */
    void reqUploadPortrait(String path, UserInfo userInfo);

    /**
     * 是否成功上传头像到服务端
     */
    boolean isUploadPortrait();

    /**
     * 通过UserId本地取用户详细信息
     */
    UserInfo getCacheUserInfoByUid(long uid);

    /**
     * 本地内存中获取当前登录用户信息
     */
    UserInfo getCacheLoginUserInfo();

    /**
     * 修改本地缓存中指定用户的信息
     */
    void modifyUserInfoCache(long uid, UserInfo userInfo);

    void clearUserInfoCache();

    /**
     * 查询是否是包月用户
     */
    Observable<Boolean> isPayingUser();

    /**
     * 注册自己维护用户信息的业务方
     */
    void addThirdPartyUserHolder(ThirdPartyUserInfoHolder holder);

    /**
     * 是否需要监听第三方维护的用户信息
     */
    boolean needUpdateThirdParthUserInfo();


    /**
     * 请求登录用户的普通身份信息
     */
    Single<RoleInfoEntity> queryRoleInfo(Long roomId);

    void updateUserMap();
}
