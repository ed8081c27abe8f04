/*
 * Callback that HomepageDialogInfo runs after its OK button closes the dialog.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkListener {
    void onOk();
}
