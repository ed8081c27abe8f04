package com.yy.peiwan.baseui.widget.dialog;

import android.app.Dialog;

/**
 * The ok-cancel callbacks that hear the dialog itself; the dialog managers take it as their own
 * listener, which does not hand the dialog on (the button press closes it).
 */
public interface OkCancelListener extends dialog.DialogManager.OkCancelListener {
    void onClickOk(Dialog dialog);

    void onClickCancel(Dialog dialog);

    @Override
    default void onOk() {
        onClickOk(null);
    }

    @Override
    default void onCancel() {
        onClickCancel(null);
    }
}
