/*
 * Fragment base that gets its presenter from createPresenter in onCreate and then forwards
 * creation, state saving, view destruction and destruction to it. Every forward checks for null,
 * so a subclass may return null and run without a presenter.
 */
package com.yy.peiwan.baseui.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.baseui.BaseMainFragment;

public abstract class BaseMvpFragment<P extends BasePresenter, V extends PresenterView> extends BaseMainFragment implements PresenterView {

    protected P presenter;

    /**
     * @return 当前fragment对应的Presenter
     */
    @Override
    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.w(this, "onCreate");
        presenter = createPresenter();
        if (presenter != null) {
            // The fragment itself is handed to the presenter as its view.
            presenter.onCreate(this, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Clearing the field after onDestroy makes any later callback skip forwarding instead of
        // reaching a destroyed presenter.
        presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroyView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }
}
