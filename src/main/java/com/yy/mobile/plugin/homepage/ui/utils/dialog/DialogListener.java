package com.yy.mobile.plugin.homepage.ui.utils.dialog;

/**
 * Answer of a confirm dialog: OK or cancel.
 */
public interface DialogListener {
    void onOk();

    void onCancel();
}
