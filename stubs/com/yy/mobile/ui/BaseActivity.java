// Stand-in for the maker's UI kit (outside code): the MVP activity base. By default a kick-off
// neither finishes it nor shows a bound account, and sends the user back to the main screen.
package com.yy.mobile.ui;

import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

public abstract class BaseActivity<P extends MvpPresenter<V>, V extends MvpView> extends DialogBaseActivity
        implements MvpView, KickOffAware {

    @Override
    public boolean needAutoFinishWhenKickedOff() {
        return false;
    }

    @Override
    public boolean isBindingYYAccount() {
        return false;
    }

    @Override
    public boolean needBackToMainWhenKickedOff() {
        return true;
    }
}
