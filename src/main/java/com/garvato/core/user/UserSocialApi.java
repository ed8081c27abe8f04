package com.garvato.core.user;

import com.yy.core.room.protocol.BaseEntity;

import service.PluginService;

import io.reactivex.Observable;

/**
 * Social actions on other users. Report, follow, edit and upload requests return nothing to the
 * caller; only the block calls return Observables. Report calls take a boxed Long uid, while the
 * others take a primitive long.
 */
public interface UserSocialApi extends PluginService {

    /**
     * 举报个人
     *
     * @param uid    被举报的人
     * @param reason 举报原因
     * @param type   举报类型
     */
    void reportPerson(Long uid, String reason, int type);

    /**
     * 举报动态
     *
     * @param uid         被举报的人
     * @param reason      举报原因
     * @param momentID    动态ID
     */
    void reportMoment(Long uid, String reason, String momentID);

    /**
     * 请求关注用户
     */
    void requestFollow(long uid);

    /**
     * 请求取消关注用户
     */
    void requestUnFollow(long uid);

    /**
     * 请求关注者列表
     */
    void requestFollowers(long uid, boolean nocache);

    /**
     * 请求关注列表
     */
    void requestFollowings(long uid, boolean nocache);

    /**
     * 请求是否已关注用户
     */
    void requestIsFollowingUser(long uid);

    /**
     * 请求编辑用户信息，并会更新到服务器
     */
    void requestEditUser(UserInfo userInfo);

    /**
     * 上传用户图片
     */
    void reqUploadPortrait(String path, UserInfo userInfo);

    /**
     * 是否正在上传图片
     */
    boolean isUploadPortrait();

    /**
     * 判断用户是否被用户拉黑
     */
    Observable<Boolean> isBlocked(long uid);

    /**
     * 拉黑用户
     */
    Observable<BaseEntity> blockUser(long uid);

    /**
     * 解除拉黑
     */
    Observable<Boolean> unBlockUser(long uid);
}
