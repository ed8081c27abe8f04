package com.garvato.core.user;

/**
 * 自己维护用户信息的业务方，需要实现此接口，并调用api {@link UserInfoApi#addThirdPartyUserHolder(ThirdPartyUserInfoHolder)}进行注册
 */
public interface ThirdPartyUserInfoHolder {

    /**
     * 查询用户信息的回调
     */
    void queryThirdPartyUserInfo();
}
