package com.yy.peiwan.baseui.mvp;

/**
 * A screen that a presenter drives.
 */
public interface PresenterView {
    /** The presenter of this screen; none unless the screen makes one. */
    default BasePresenter createPresenter() {
        return null;
    }
}
