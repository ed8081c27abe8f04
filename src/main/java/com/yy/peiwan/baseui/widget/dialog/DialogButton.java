/*
 * Mutable description of one dialog button: its label, optional rich text, style overrides,
 * layout, click listener and whether a click dismisses the dialog. CommonPopupDialog reads these
 * fields when it builds the view and then binds the created TextView, so setText2 can change the
 * label later.
 */
package com.yy.peiwan.baseui.widget.dialog;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;

import java.lang.ref.WeakReference;

public class DialogButton {
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_HIGHLIGHT = 1;
    public static final int STYLE_DANGER = 2;

    public String text;
    public String contentDescription;
    public int type;
    public View view;
    public SpannableString richText;
    public int textColor = -1;
    public int textAppearance = -1;
    public Typeface typeface = null;
    public int backgroundColor = -1;
    public ButtonClickListener listener;
    public boolean dismissOnClick = true;
    public int layoutId;
    /**
     * Held weakly so the button does not keep a dismissed dialog's view alive; it stays null until
     * a dialog binds a view.
     */
    public WeakReference<TextView> textViewRef = null;

    /**
     * Unlike the other text constructors, this one sets a text appearance and leaves
     * contentDescription null.
     */
    public DialogButton(final String text, int type, int textAppearance, ButtonClickListener listener) {
        this.text = text;
        this.listener = listener;
        this.type = type;
        layoutId = R.layout.layout_common_popup_dialog_button;
        this.textAppearance = textAppearance;
    }

    public DialogButton(final String text, int type, ButtonClickListener listener) {
        this(text, null,type,listener);
    }

    public DialogButton(final String text, ButtonClickListener listener) {
        this(text, 0, listener);
    }

    public DialogButton(final String text, String contentDescription, int type, ButtonClickListener listener) {
        this.text = text;
        this.listener = listener;
        this.contentDescription = contentDescription;
        this.type = type;
        layoutId = R.layout.layout_common_popup_dialog_button;
    }

    /**
     * Leaves text null and layoutId 0; of the dialog's two add paths, only the view-based
     * addCustomButton does not read layoutId.
     */
    public DialogButton(int type, ButtonClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public void setDismissOnClick(boolean close) {
        dismissOnClick = close;
    }

    public void setRichText(final SpannableString richText) {
        this.richText = richText;
    }


    public void setTextColor(final int textColor) {
        this.textColor = textColor;
    }

    public void bindTextView(TextView textView) {
        this.textViewRef = new WeakReference<>(textView);
    }

    /**
     * Updates the field and, if a bound view is still reachable, its label; otherwise the new text
     * shows only when the button is next added to a dialog.
     */
    public void setText2(String text) {
        this.text = text;
        if (textViewRef != null && textViewRef.get() != null) {
            textViewRef.get().setText(text);
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public interface ButtonClickListener {
        void onClick();
    }
}
