/*
 * Shows ok-cancel and ok alert dialogs for one context, holding at most one at a time. Each show
 * first checks with canShow that the context can host a dialog, then dismisses the current dialog
 * before building the next. dismissDialog also clears the reference, so a later call never acts on
 * a closed dialog. Subclasses reuse canShow, dismissDialog and the dialog field to add other kinds
 * of dialog.
 */
package com.yy.peiwan.baseui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.yy.dreamer.plugin.bratadex.R;

import delegate.DialogManager;
import dialog.DialogCallbacks;

/**
 * The dialog manager of a base screen: it keeps the one dialog shown for its context.
 */
public class DefaultDialogManager implements DialogManager {
    protected final Context context;
    /**
     * Holds the dialog last shown, or null after dismissDialog. Subclasses store theirs here too,
     * so one dismiss covers every kind.
     */
    protected Dialog dialog;

    public DefaultDialogManager(Context context) {
        this.context = context;
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // This is cleared even when the dialog was already gone, so the field never points at a
        // closed dialog.
        dialog = null;
    }

    @Override
    public void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText,
                                   boolean cancelable, OkCancelListener listener) {
        if (!canShow()) {
            return;
        }
        // Closing the old dialog first keeps only one on screen.
        dismissDialog();
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> {
                    // A null listener still leaves the button working, because AlertDialog closes
                    // itself on a button press.
                    if (listener != null) listener.onOk();
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    @Override
    public void showOkCancelDialog(CharSequence message, boolean cancelable, OkCancelListener listener) {
        // This is the two-button form with the confirm and cancel labels taken from resources.
        showOkCancelDialog(message, context.getString(R.string.str_label_confirm),
                context.getString(R.string.str_label_cancel), cancelable, listener);
    }

    /** Shows message with one ok button; the listener hears it pressed. */
    @Override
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
        // The dialog is built with create and then shown, rather than with the builder's show, so
        // the outside-touch setting is in place before the dialog appears.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /** The ok-cancel dialog with the given button words, cancelable. */
    @Override
    public void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText,
                                   OkCancelListener listener) {
        showOkCancelDialog(message, okText, cancelText, true, listener);
    }

    /** No dialog is shown without a context or over a finishing screen. */
    protected boolean canShow() {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }
}
