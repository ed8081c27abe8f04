package com.yy.mobile.ui;

/**
 * A screen whose view lookups a FindViewDelegate may answer first.
 */
public interface FindViewDelegateHost {
    void setOnFindViewDelegate(FindViewDelegate delegate);
}
