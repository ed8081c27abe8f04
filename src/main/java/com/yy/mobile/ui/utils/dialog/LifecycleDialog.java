package com.yy.mobile.ui.utils.dialog;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;

/**
 * Dialog content told when its dialog is shown (start) and dismissed (stop).
 */
public interface LifecycleDialog extends DialogContent {
    void start();

    void stop();
}
