/*
 * Fills a dialog with a progress bar and an optional message from layout_progress_bar_dialog; all
 * settings are fixed at construction and applied once in init.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;

/**
 * 功能: 加载对话框
 */
public class ProgressDialog implements DialogContent {
    private final String message;
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    /**
     * Passed straight to ProgressBar.setVisibility, so it takes View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    private final int progressVisibility;
    private final DialogInterface.OnDismissListener dismissListener;

    public ProgressDialog(String message, boolean cancelable, boolean canceledOnTouchOutside, int progressVisibility,
            DialogInterface.OnDismissListener dismissListener) {
        this.message = message;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.progressVisibility = progressVisibility;
        this.dismissListener = dismissListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_progress_bar_dialog;
    }

    @Override
    public void init(Dialog dialog) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // The lookups below depend on this layout being set first.
        dialog.setContentView(R.layout.layout_progress_bar_dialog);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        progressBar.setVisibility(progressVisibility);

        TextView textView = (TextView) dialog.findViewById(R.id.tv_message);
        // An empty or null message leaves the layout's own text in tv_message.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        // With a null listener the dialog's existing dismiss listener is left in place.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
    }
}
