/*
 * Supplies the content for a two-button dialog with a message, a tip line and OK and cancel
 * buttons whose labels and colors can be overridden. All values are fixed in the constructor; init
 * takes a Dialog, shows it, installs the layout and fills the views. Each button dismisses the
 * dialog and then notifies the listener.
 */
package com.yy.mobile.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener;

public class OkCancelTitleDialog implements DialogContent{
    private final CharSequence mMessage;
    private final CharSequence mTips;
    private final CharSequence mOkLabel;
    /**
     * Zero means keep the layout's text color; any other int is applied as an ARGB color, and the
     * same holds for mCancelLabelColor.
     */
    private final int mOkLabelColor;
    private final CharSequence mCancelLabel;
    private final int mCancelLabelColor;
    private final boolean mCancelable;
    private final DialogListener mListener;

    public OkCancelTitleDialog(CharSequence message, CharSequence tips, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, boolean cancelable, DialogListener listener) {
        mMessage = message;
        mTips = tips;
        mOkLabel = okLabel;
        mOkLabelColor = okLabelColor;
        mCancelLabel = cancelLabel;
        mCancelLabelColor = cancelLabelColor;
        mCancelable = cancelable;
        mListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_title_ok_cancel_dialog;
    }

    @Override
    public void init(final Dialog dialog) {
        // The one cancelable flag controls both back-key cancel and cancel on touch outside.
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        dialog.show();
        Window window = dialog.getWindow();
        // The content is installed after show(), so this layout is what stays on the window once
        // the dialog is displayed.
        window.setContentView(getLayoutResId());
        // The message view is looked up by an id from the constraintlayout library's R class, so
        // the layout must carry that same id.
        TextView messageView = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        // Null or empty text keeps the layout's default text instead of blanking the view; the
        // same rule applies to the tip and both labels.
        if (!TextUtils.isEmpty(mMessage)) {
            messageView.setText(mMessage);
        }
        TextView tipView = window.findViewById(R.id.tip);
        if (!TextUtils.isEmpty(mTips)) {
            tipView.setText(mTips);
        }

        final TextView okButton = window.findViewById(R.id.confirm_btn);
        if (mOkLabelColor != 0) {
            okButton.setTextColor(mOkLabelColor);
        }
        if (!TextUtils.isEmpty(mOkLabel)) {
            okButton.setText(mOkLabel);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls onOk; with a null listener the click only closes the
                // dialog.
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onOk();
                }
            }
        });

        final TextView rejectButton = window.findViewById(R.id.cancel_btn);
        if (mCancelLabelColor != 0) {
            rejectButton.setTextColor(mCancelLabelColor);
        }
        if (!TextUtils.isEmpty(mCancelLabel)) {
            rejectButton.setText(mCancelLabel);
        }
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel mirrors OK: dismiss, then onCancel if a listener was given.
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }
}
