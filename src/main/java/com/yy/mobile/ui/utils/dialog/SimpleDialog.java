/*
 * Plain BaseDialog variant that only swaps in layout_dialog; title, message, button text, colours,
 * sizes, cancel behaviour and the DialogListener are all handled by the BaseDialog constructor
 * each overload forwards to unchanged.
 */
package com.yy.mobile.ui.utils.dialog;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.BaseDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener;

/**
 * 功能: 通用dialog，可设置标题，message ，button文本
 */
public class SimpleDialog extends BaseDialog {
    /**
     * Overload with explicit colours for the title and confirm text, and a flag for cancelling on
     * an outside touch.
     */
    public SimpleDialog(CharSequence title, CharSequence message, int titleColor, CharSequence confirmText, int confirmTextColor, boolean cancelable
            , boolean cancelTouchOutside, DialogListener listener) {
        super(title, message, titleColor, confirmText, confirmTextColor, cancelable, cancelTouchOutside, listener);
    }
    /**
     * Adds text sizes for title and content and the initTopMargin flag to the colour overload.
     */
    public SimpleDialog(CharSequence title, CharSequence message, int titleColor, CharSequence confirmText, int confirmTextColor,float titleSize,float contentSize, boolean cancelable
            , boolean cancelTouchOutside, boolean initTopMargin,DialogListener listener) {
        super(title, message, titleColor, confirmText, confirmTextColor,titleSize,contentSize, cancelable, cancelTouchOutside, initTopMargin,listener);
    }
    public SimpleDialog(CharSequence title, CharSequence message, CharSequence confirmText, boolean cancelable, DialogListener listener) {
        super(title, message, confirmText, cancelable, listener);
    }

    public SimpleDialog(CharSequence title, CharSequence message, CharSequence confirmText, boolean cancelable, boolean cancelTouchOutside,
            DialogListener listener) {
        super(title, message, confirmText, cancelable, cancelTouchOutside, listener);
    }

    public SimpleDialog(CharSequence title, CharSequence message, CharSequence confirmText, boolean cancelable, boolean cancelTouchOutside,
            boolean initTopMargin, DialogListener listener) {
        super(title, message, confirmText, cancelable, cancelTouchOutside, initTopMargin, listener);
    }

    /**
     * Integer literals widen to float, so a call like new SimpleDialog(t, m, c, 16, 14, true, l)
     * resolves to this overload, not to one taking booleans.
     */
    public SimpleDialog(CharSequence title, CharSequence message, CharSequence confirmText, float titleSizeDp, float messageSizeDp, boolean cancelable,
            DialogListener listener) {
        super(title, message, confirmText, titleSizeDp, messageSizeDp, cancelable, listener);
    }

    public SimpleDialog(CharSequence title, CharSequence message, CharSequence confirmText, float titleSizeDp, float messageSizeDp, boolean cancelable,
            boolean cancelTouchOutside,boolean initTopMargin,DialogListener listener) {
        super(title, message, confirmText, titleSizeDp, messageSizeDp, cancelable, cancelTouchOutside, initTopMargin,listener);
    }
    /**
     * Only a title, cancel flag and listener; message and button text are left to BaseDialog.
     */
    public SimpleDialog(CharSequence title, boolean cancelable, DialogListener listener) {
        super(title, cancelable, listener);
    }

    public SimpleDialog(CharSequence title, CharSequence message, CharSequence confirmText, DialogListener listener) {
        super(title, message, confirmText, listener);
    }

    /**
     * Builds from a prepared BaseDialogConfig instead of separate arguments.
     */
    public SimpleDialog(BaseDialogConfig config) {
        super(config);
    }

    /**
     * The only behaviour this class changes: every instance inflates layout_dialog.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog;
    }
}
