/*
 * Extends BaseDialog with a countdown on the btn_cancel button. The button text gains the seconds
 * left in brackets, and a runnable posted on the button ticks once a second. When the count
 * reaches zero the dialog is dismissed and the TimeoutListener's onTimeout runs. The same listener
 * is also handed to BaseDialog as its DialogListener.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.BaseDialog;

public class CountdownDialog extends BaseDialog {

    private int remainingSeconds;
    private TimeoutListener timeoutListener;

    public CountdownDialog(CharSequence title, CharSequence message, int titleColor, CharSequence confirmText, int confirmTextColor, float title_size, float message_size,
            boolean cancelable, boolean cancelTouchOutside, boolean initTopMargin, TimeoutListener listener, int seconds) {
        super(title, message, titleColor, confirmText, confirmTextColor, title_size, message_size, cancelable, cancelTouchOutside, initTopMargin, listener);
        remainingSeconds = seconds;
        this.timeoutListener = listener;
    }

    /**
     * Leaves remainingSeconds at 0 and timeoutListener null, so init starts no countdown.
     */
    public CountdownDialog(BaseDialogConfig config) {
        super(config);
    }

    @Override
    public void init(final Dialog dialog) {
        super.init(dialog);

        final Window window = dialog.getWindow();
        final TextView button = (TextView) window.findViewById(R.id.btn_cancel);
        final CharSequence confirmText = super.confirmText;
        if (remainingSeconds > 0) {
            final Runnable runnable = new Runnable() {
                // The runnable counts down its own copy, so the field keeps the start value and a
                // later init begins from the full count; with seconds=3 the text shows (3), then
                // (2) and (1) a second apart, and after the third second the dialog closes.
                private int remainingSeconds = CountdownDialog.this.remainingSeconds;

                @Override
                public void run() {
                    Runnable runnable = (Runnable) button.getTag();
                    --remainingSeconds;
                    if (remainingSeconds > 0) {
                        button.setText(confirmText + "(" + remainingSeconds + ")");
                        button.postDelayed(runnable, 1000);
                    } else {
                        dialog.dismiss();
                        if (timeoutListener != null) {
                            timeoutListener.onTimeout();
                        }
                    }
                }
            };

            button.setText(confirmText + "(" + remainingSeconds + ")");
            button.setTag(runnable);
            button.postDelayed(runnable, 1000);

            button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Drops the pending tick once the button leaves the window, so no text update
                    // or timeout fires after that.
                    button.removeCallbacks(runnable);
                }
            });
        }
    }
}
