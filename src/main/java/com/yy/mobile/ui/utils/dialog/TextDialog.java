/*
 * Shows a dialog whose only content is a message in layout_touchable_message, with a cancelable
 * flag and an optional dismiss listener applied in init.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;

/**
 * 功能: 仅含有文本的dialog
 */
public class TextDialog implements DialogContent {
    private String message;
    private boolean cancelable;
    private DialogInterface.OnDismissListener dismissListener;

    public TextDialog(String message, boolean cancelable, DialogInterface.OnDismissListener dismissListener) {
        this.message = message;
        this.cancelable = cancelable;
        this.dismissListener = dismissListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_touchable_message;
    }

    @Override
    public void init(Dialog dialog) {
        dialog.setCancelable(cancelable);
        // Content must be set before touchable_message can be looked up below.
        dialog.setContentView(getLayoutResId());

        TextView contentTv = (TextView) dialog.findViewById(R.id.touchable_message);
        // An empty or null message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            contentTv.setText(message);
        }
        // Set only when non-null, leaving any earlier dismiss listener otherwise.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
    }
}
