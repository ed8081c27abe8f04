package com.yy.mobile.ui.dialog;

import com.yy.dreamer.plugin.bratadex.R;

/**
 * One row of a CommonPopupDialog: its text, its click handler and the layout (a TextView) it is
 * inflated from.
 */
public class ButtonItem {
    public String mText;
    public OnClickListener mClickListener;
    public int resourceID = R.layout.layout_common_popup_dialog_item;

    public ButtonItem(String text, OnClickListener clickListener) {
        mText = text;
        mClickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
