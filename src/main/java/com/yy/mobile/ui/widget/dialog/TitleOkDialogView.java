/*
 * Fills a dialog with a title, a message and one OK button. The constructor stores the texts and
 * flags, and init applies the cancel flags, shows the dialog, sets the layout and binds each view.
 * Tapping the button calls OkListener.onOk, which decides what happens next.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkListener;

public class TitleOkDialogView implements DialogContent {
    private final OkListener okListener;
    private final CharSequence message;
    private final CharSequence title;
    private final CharSequence okText;

    private boolean messageCentered;
    private boolean titleCentered;
    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private boolean messageLinkable;

    public TitleOkDialogView(CharSequence title, boolean titleCentered, boolean messageCentered, CharSequence message, boolean messageLinkable, CharSequence okText, boolean canceledOnTouchOutside, boolean cancelable, OkListener okListener) {
        this.title = title;
        this.titleCentered = titleCentered;
        this.messageCentered = messageCentered;
        this.message = message;
        this.messageLinkable = messageLinkable;
        this.okText = okText;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
        this.okListener = okListener;
    }

    public int getLayoutResId() {
        return R.layout.layout_title_ok_dialog;
    }

    public void init(final Dialog dialog) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The dialog is shown before setContentView, so the layout goes into a window that is
        // already on screen.
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(getLayoutResId());
        // The centered flag picks the gravity: full center, or left and vertically centered.
        TextView titleTv = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        if (titleCentered) {
            titleTv.setGravity(Gravity.CENTER); //居中对齐
        } else {
            titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL); //居左对齐
        }
        // An empty or null title or message keeps the text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        TextView messageTv = window.findViewById(R.id.content);
        if (messageCentered) {
            messageTv.setGravity(Gravity.CENTER); //居中对齐
        } else {
            messageTv.setGravity(Gravity.LEFT); //居左对齐
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        // With a link movement method, clickable spans in the message respond to taps instead of
        // acting as plain text.
        if (messageLinkable) {
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        final TextView okTv = window.findViewById(R.id.confirm);
        // okText must not be null, since its length is read next.
        okTv.setText(okText);
        // Only labels longer than 4 characters are resized. For example, a 7-character label gets
        // 14sp on a screen 480 pixels wide or narrower, and 16sp on one 720 pixels wide. Shorter
        // labels keep the layout's size.
        if (okText.length() > 4) {
            okTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    (dialog.getContext().getResources().getDisplayMetrics().widthPixels <= 480) ? 14f : 16f);
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is only notified; dismissing is up to it.
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
    }
}
