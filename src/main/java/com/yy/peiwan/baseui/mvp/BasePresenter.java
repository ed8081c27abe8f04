package com.yy.peiwan.baseui.mvp;

import android.os.Bundle;

/**
 * The logic behind a PresenterView: it holds its view from the screen's onCreate until its
 * onDestroy.
 */
public class BasePresenter<V extends PresenterView> {
    protected V view;

    public void onCreate(V view, Bundle savedInstanceState) {
        this.view = view;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
        view = null;
    }
}
