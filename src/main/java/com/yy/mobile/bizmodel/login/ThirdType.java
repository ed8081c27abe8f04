package com.yy.mobile.bizmodel.login;

/**
 * The third-party channel of a login; None for a plain account login.
 */
public enum ThirdType {
    None, PHONE, QQ, WECHAT, SINA, MI, BAIDU, BDPHONE, BDONEKEY, TELECOM, UNICOM
}
