package com.yy.common.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;

/**
 * Shows a PermissionInfo with one confirm button; when quitOnDismiss is set, closing it finishes
 * the activity that showed it.
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, PermissionInfo info, boolean quitOnDismiss) {
        super(context);
        setContentView(R.layout.layout_title_ok_dialog);
        if (info != null) {
            ((TextView) findViewById(R.id.message)).setText(info.title);
            ((TextView) findViewById(R.id.content)).setText(info.content);
        }
        findViewById(R.id.confirm).setOnClickListener(v -> dismiss());
        if (quitOnDismiss && context instanceof Activity) {
            setOnDismissListener(d -> ((Activity) context).finish());
        }
    }
}
