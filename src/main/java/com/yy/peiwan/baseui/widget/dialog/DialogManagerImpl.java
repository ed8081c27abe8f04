package com.yy.peiwan.baseui.widget.dialog;

import android.content.Context;

/**
 * A screen's dialog manager; it keeps one dialog at a time.
 */
public class DialogManagerImpl extends DefaultDialogManager {
    public DialogManagerImpl(Context context) {
        super(context);
    }
}
