/* Stand-in for the maker's common library (outside code): the banner that tells why a permission is asked. */
package com.yy.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.yy.common.util.PermissionType;

public class PermissionTipsView extends TextView {
    private PermissionType type;

    public PermissionTipsView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.BLACK);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    public void setContent(PermissionType type, String content) {
        this.type = type;
        setText(content);
    }

    public PermissionType getType() {
        return type;
    }
}
