/*
 * A DialogListener that CountdownDialog also notifies when its countdown ends.
 */
package com.yy.mobile.ui.utils.dialog;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener;

public interface TimeoutListener extends DialogListener {
    void onTimeout();
}
