package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.Dialog;

/**
 * Content of a dialog that DialogLinkManager shows: the layout it uses and the set-up of the
 * shown dialog's views.
 */
public interface DialogContent {
    int getLayoutResId();

    void init(Dialog dialog);
}
