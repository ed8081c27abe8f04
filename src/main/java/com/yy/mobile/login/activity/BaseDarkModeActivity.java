/*
 * Base for login activities that, when asked, apply dark-mode status and navigation bar styling
 * and keep the configured ImmersionBar in the darkModeDialog field of DialogBaseActivity.
 */
package com.yy.mobile.login.activity;

import com.yy.immersion.ImmersionBar;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.DialogBaseActivity;
import com.yy.mobile.util.DisplayUtil;

public abstract class BaseDarkModeActivity extends BaseActivity<MvpPresenter<MvpView>, MvpView> {


    // Applies the dark-mode status and navigation bar styling when dark mode is on
    protected boolean showDarkModeDialog() {
        // The cast requires the subclass to also be a DialogBaseActivity; both bars get the same
        // color value, and true tells the caller styling was applied.
        if (DisplayUtil.isDarkModeEnabled()) {
            ((DialogBaseActivity) this).darkModeDialog = ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(2131099858)
                    .navigationBarColor(2131099858)
                    .init();
            return true;
        }
        return false;
    }
}
