package com.yy.peiwan.baseui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.yy.dreamer.plugin.bratadex.R;

import java.util.List;

import dialog.DialogCallbacks;

/**
 * A screen's dialog manager that also shows one-button dialogs; it keeps one dialog at a time.
 */
public class DialogManagerImpl extends DefaultDialogManager {
    public DialogManagerImpl(Context context) {
        super(context);
    }

    /** Shows message with one ok button; the listener hears it pressed. */
    public void showOkDialog(CharSequence message, boolean cancelable, boolean canceledOnTouchOutside,
                             DialogCallbacks.OkListener listener) {
        if (!canShow()) {
            return;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.str_label_confirm, (d, which) -> {
                    if (listener != null) listener.onOk();
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /** The ok-cancel dialog with the given button words, cancelable. */
    public void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText,
                                   OkCancelListener listener) {
        showOkCancelDialog(message, okText, cancelText, true, listener);
    }

    /** Shows title over a list of items, each closing the dialog when clicked. */
    public void showListDialog(String title, List<DialogButton> items) {
        if (!canShow()) {
            return;
        }
        dismissDialog();
        dialog = new CommonPopupDialog(0, context, title, null, items, null);
        dialog.show();
    }
}
