/*
 * Callback for a two-button dialog: onOk to confirm, onCancel otherwise.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkCancelListener {
    void onOk();

    void onCancel();
}
