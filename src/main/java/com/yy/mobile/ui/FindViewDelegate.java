package com.yy.mobile.ui;

import android.view.View;

/**
 * Answers a screen's view lookups before its own layout does; null lets the layout answer.
 */
public interface FindViewDelegate {
    <T extends View> T onFindViewById(int id);
}
