/*
 * Adds the login dialogs to DialogLinkManager. One is a picture-code dialog whose handle is kept
 * so a new picture can be shown in place. The other is a dynamic-token dialog with a text field
 * whose trimmed text goes to the listener on ok.
 */
package com.yy.peiwan.baseui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.dialog.PicLoginDialog;

import logic.ConfirmDialogHelper;

/**
 * The login dialogs of a screen: the picture-code dialog and the dynamic-token dialog.
 */
public class DialogManager extends DialogLinkManager {
    /**
     * Holds the last picture dialog shown; refreshPicLoginDialog works through it, and nothing
     * here clears it.
     */
    private PicLoginDialog picLoginDialog;

    public DialogManager(Context context) {
        super(context);
    }

    public void showPicLoginDialog(String title, String cancelLabel, String okLabel, boolean showErrorTip, Bitmap bitmap,
                                   ConfirmDialogHelper.PicLoginDialogListener listener) {
        // The labels are passed as ok then cancel, the reverse of this method's parameter order.
        picLoginDialog = new PicLoginDialog(title, okLabel, cancelLabel, showErrorTip, bitmap, listener, null);
        showDialog(picLoginDialog);
    }

    /** Shows the new picture in the picture-code dialog; false when none of this manager is showing. */
    public boolean refreshPicLoginDialog(Bitmap bitmap, boolean error) {
        return picLoginDialog != null && picLoginDialog.refreshPicLoginDialog(bitmap, error);
    }

    public void showDynamicTokenLoginDialog(String title, String message, String hint, boolean cancelable,
                                            ConfirmDialogHelper.DynamicTokenListener listener) {
        // When checkActivityValid fails, nothing is shown and the listener is never called.
        if (!checkActivityValid()) {
            return;
        }
        Context context = getContext(mContext);
        EditText input = new EditText(context);
        input.setHint(hint);
        // The input is trimmed before it reaches onOK, so " 123 " arrives as "123".
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(input).setCancelable(cancelable)
                .setPositiveButton(com.yy.dreamer.plugin.bratadex.R.string.str_label_confirm,
                        (d, w) -> listener.onOK(input.getText().toString().trim()))
                .setNegativeButton(com.yy.dreamer.plugin.bratadex.R.string.str_label_cancel, (d, w) -> listener.onCancle())
                .show();
    }
}
