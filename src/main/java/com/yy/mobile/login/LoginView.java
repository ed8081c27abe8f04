/*
 * Actions a login screen implements: plain or scene-specific login, per-provider sign-ins,
 * registration, resume, auth login and dialog dismissal.
 */
package com.yy.mobile.login;

import com.yy.mobile.login.ahead.LoginScene;

public interface LoginView {

    void onClickLogin();

    void onClickLogin(LoginScene scene);

    void onClickWechat();

    void onClickQQ();

    void onClickWeibo();

    void onClickXiaomi();

    void baiduClickLogin();

    void register();

    void onResume();

    void doAuthLogin();

    void dismissDialog();
}
