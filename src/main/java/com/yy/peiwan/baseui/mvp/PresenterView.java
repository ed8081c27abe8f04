package com.yy.peiwan.baseui.mvp;

/**
 * A screen that a presenter drives.
 */
public interface PresenterView {
}
