package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import com.yy.mobile.ui.dialog.OkCancelTitleDialog;

/**
 * A message with OK and cancel buttons in the default colours, without a tip.
 */
public class BaseDialog extends OkCancelTitleDialog {
    public BaseDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable,
                      DialogListener listener) {
        super(message, null, okLabel, 0, cancelLabel, 0, cancelable, listener);
    }
}
