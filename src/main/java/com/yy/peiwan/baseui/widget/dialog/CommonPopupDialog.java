/*
 * Bottom-anchored popup dialog built from one inflated layout: an optional message, a container
 * for caller-supplied custom views, a container of inflated text buttons, and a confirm button.
 * Every constructor leads to the six-argument one, which wires the confirm and dismiss-area
 * clicks, sizes the window and then adds the given buttons in list order. Each button click runs
 * its DialogButton listener first, then dismisses when that button's dismissOnClick is set. The
 * dismiss area reads cancelableOnTouchOutside, which setCanceledOnTouchOutside keeps in step with
 * the Dialog's own setting.
 */
package com.yy.peiwan.baseui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.DisplayUtil;

import java.util.List;

public class CommonPopupDialog extends Dialog implements View.OnClickListener {

    /**
     * Generated ids: more buttons get BUTTON_ID_BASE plus the child count of their container, and
     * custom views get CUSTOM_ID_BASE minus theirs, so the two ranges never overlap.
     */
    private static final int BUTTON_ID_BASE = 135798642;
    private static final int CUSTOM_ID_BASE = BUTTON_ID_BASE - 1;
    /**
     * Stored only to be returned by getDialogType; the shorter constructors pass 0.
     */
    private int dialogType;
    private ViewGroup rootView;
    protected ViewGroup customContainer;
    protected ViewGroup moreContainer;
    private TextView messageView;
    private TextView confirmButton;
    private View dismissControl;
    private boolean cancelableOnTouchOutside = true;

    public CommonPopupDialog(Context context, String message, List<DialogButton> customButtons, DialogButton confirmButton) {
        this(0, context, message, customButtons, confirmButton);
    }

    /**
     * The text is wrapped in a DialogButton with no listener, so the confirm button only
     * dismisses.
     */
    public CommonPopupDialog(Context context, String message, List<DialogButton> customButtons, String confirmText) {
        this(0, context, message, customButtons, new DialogButton(confirmText, null));
    }

    public CommonPopupDialog(int dialogType, Context context, String message, List<DialogButton> customButtons, DialogButton confirmButton) {
        this(dialogType, context, message, null, customButtons, confirmButton);
    }

    public CommonPopupDialog(int dialogType, Context context, String message, List<DialogButton> customButtons, List<DialogButton> moreButtons, DialogButton confirmButton) {
        super(context, 2131820765);
        this.dialogType = dialogType;

        rootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog, null);
        customContainer = rootView.findViewById(R.id.ll_custom);
        moreContainer = rootView.findViewById(R.id.ll_more);
        messageView = rootView.findViewById(R.id.tv_message);
        this.confirmButton = rootView.findViewById(R.id.btn_confirm);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this listener confirmButton is the constructor's DialogButton parameter,
                // which shadows the TextView field; its listener runs first, and the dialog is
                // dismissed even when there is no listener.
                if (confirmButton != null && confirmButton.listener != null) {
                    confirmButton.listener.onClick();
                }
                dismiss();
            }
        });
        dismissControl = rootView.findViewById(R.id.v_dismiss_control);
        dismissControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the dismiss area close the dialog only while this flag is true, which is
                // its default.
                if(cancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });

        setContentView(rootView);
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width -1 is MATCH_PARENT; the height is the full screen height as reported by
        // DisplayUtil.
        window.setLayout(-1, DisplayUtil.getInstance().getScreenHeight());
        window.setWindowAnimations(2131820754);
        int customBtnCnt = customButtons == null ? 0 : customButtons.size();
        for (int i = 0; i < customBtnCnt; i++) {
            addCustomButton(customButtons.get(i));
        }
        int moreBtnCnt = moreButtons == null ? 0 : moreButtons.size();
        if (moreBtnCnt > 0) {
            // The message is applied here only when there is at least one more button and the
            // message is non-empty; otherwise the message view keeps its layout state unless
            // setMessage is called later.
            if(!(message == null || message.isEmpty())) {
                setMessage(message);
            }
            moreContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < moreBtnCnt; i++) {
                addMoreButton(moreButtons.get(i));
            }
        }
        // The confirm button is made visible only for non-empty text; with a null button or empty
        // text it keeps the visibility its layout gives it.
        if(confirmButton != null && confirmButton.text != null && !confirmButton.text.isEmpty()) {
            this.confirmButton.setVisibility(View.VISIBLE);
            this.confirmButton.setText(confirmButton.text);
        }
    }

    public int getDialogType() {
        return dialogType;
    }

    public CommonPopupDialog setMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A button without a view is ignored; the button itself must not be null, and its view must
     * not already have a parent, since addView rejects such a child.
     */
    public void addCustomButton(DialogButton button) {
        if (button.view != null) {
            button.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogButton.ButtonClickListener listener = button.listener;
                    if (listener != null) {
                        listener.onClick();
                    }
                    if (button.dismissOnClick) {
                        dismiss();
                    }
                }
            });
            // The id follows the child count: the first custom view gets CUSTOM_ID_BASE, the
            // second CUSTOM_ID_BASE - 1.
            button.view.setId(CUSTOM_ID_BASE - customContainer.getChildCount());
            customContainer.addView(button.view, customContainer.getChildCount());
        }
    }

    /**
     * The divider becomes a child of the more container, so it shifts the ids of later more
     * buttons: after two buttons (BUTTON_ID_BASE and BUTTON_ID_BASE + 1) and a divider, the next
     * button gets BUTTON_ID_BASE + 3.
     */
    public void addDivider() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.layout_common_popup_dialog_divider, moreContainer, false);
        view.setVisibility(View.VISIBLE);
        moreContainer.addView(view, moreContainer.getChildCount());
    }

    public void addMoreButton(final DialogButton button) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // layoutId must name a layout whose root is a TextView, or the cast fails.
        final TextView view = (TextView) inflater.inflate(button.layoutId, moreContainer, false);
        // Each style field uses -1 as "not set", leaving the inflated layout's value; for the two
        // colors this means opaque white, whose int value is -1, cannot be applied this way.
        if (button.textAppearance != -1) {
            view.setTextAppearance(getContext(), button.textAppearance);
        }
        if (button.backgroundColor != -1) {
            view.setBackgroundColor(button.backgroundColor);
        }
        if (button.textColor != -1) {
            view.setTextColor(button.textColor);
        }
        if (button.typeface != null) {
            view.setTypeface(button.typeface);
        }
        view.setSingleLine(true);
        // Non-empty rich text wins over the plain text.
        view.setText(!TextUtils.isEmpty(button.richText) ? button.richText : button.text);
        if (!TextUtils.isEmpty(button.contentDescription)) {
            view.setContentDescription(button.contentDescription);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogButton.ButtonClickListener listener = button.listener;
                if (listener != null) {
                    listener.onClick();
                }
                if (button.dismissOnClick) {
                    dismiss();
                }
            }
        });
        view.setId(moreContainer.getChildCount() + BUTTON_ID_BASE);
        // Binding keeps a weak reference so DialogButton.setText2 can relabel this view after it
        // is shown.
        button.bindTextView(view);
        moreContainer.addView(view, moreContainer.getChildCount());
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Stores the flag so the dismiss area's click handler follows the same setting as the
        // Dialog.
        cancelableOnTouchOutside = cancel;
    }
}
