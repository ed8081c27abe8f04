package com.yy.peiwan.baseui.widget.dialog;

import android.content.Context;

import java.util.List;

/**
 * A screen's dialog manager that also shows list dialogs; it keeps one dialog at a time.
 */
public class DialogManagerImpl extends DefaultDialogManager {
    public DialogManagerImpl(Context context) {
        super(context);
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
