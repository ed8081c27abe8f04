package com.yy.peiwan.baseui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import delegate.DialogManager;

/**
 * The dialog manager of a base screen: it keeps the one dialog shown for its context.
 */
public class DefaultDialogManager implements DialogManager {
    private final Context context;
    private Dialog dialog;

    public DefaultDialogManager(Context context) {
        this.context = context;
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
