/*
 * Describes a one-button message dialog: the host shows a dialog, and init then applies the cancel
 * flags, puts in the layout, renders the message as HTML and wires OK to close the dialog and call
 * the listener.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;

/**
 * A message dialog with one OK button: the message (html allowed), whether back and an outside
 * touch cancel it, and what OK does after the dialog closes.
 */
public class HomepageDialogInfo implements DialogContent {
    private final String message;
    private final boolean cancelable;
    private final boolean cancelOutside;
    private final OkListener okListener;

    public HomepageDialogInfo(String message, boolean cancelable, boolean cancelOutside, boolean showClose, OkListener okListener) {
        this.message = message;
        this.cancelable = cancelable;
        this.cancelOutside = cancelOutside;
        this.okListener = okListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_ok_content_text_dialog;
    }

    @Override
    public void init(final Dialog dialog) {
        // The cancel flags are applied before the content is set, and setContentView must come
        // before findViewById, which finds nothing until the layout is in place.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.setContentView(getLayoutResId());
        ((TextView) dialog.findViewById(R.id.message)).setText(Html.fromHtml(message == null ? "" : message));
        dialog.findViewById(R.id.bt_ok_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With no listener, OK only closes the dialog.
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
    }
}
