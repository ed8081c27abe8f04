/*
 * Builds the content of a single-line text input dialog. The constructor stores the options, and
 * init, given the Dialog, puts the layout into its window, sizes it full width, keeps the soft
 * keyboard up and wires the cancel and confirm views to the InputCallback. stop hides the keyboard
 * and drops the held EditText, so it only has an effect after init has run. The callback decides
 * what happens next, because nothing in this class dismisses the dialog itself.
 */
package com.yy.mobile.ui.widget.dialog;

import com.yy.mobile.ui.utils.dialog.LifecycleDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.KeyboardUtil;

public class InputDialogView implements LifecycleDialog {
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private final InputCallback callback;
    /**
     * Set by init and cleared by stop; stop uses it to reach the keyboard, so a second stop does
     * nothing.
     */
    private EditText editText;
    private String hint;
    /**
     * Upper bound on the number of characters the field accepts, enforced by a LengthFilter; 0
     * blocks all typing.
     */
    private int maxLength;

    public InputDialogView(String hint, boolean cancelable, boolean canceledOnTouchOutside, int maxLength, InputCallback callback) {
        this.hint = hint;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.maxLength = maxLength;
        this.callback = callback;
    }

    public int getLayoutResId() {
        return R.layout.layout_input_number;
    }


    /**
     * The window attributes are changed on one LayoutParams object and applied together by
     * setAttributes, so width, height and soft input mode all take effect at once.
     */
    public void init(final Dialog dialog) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setContentView(getLayoutResId());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Clearing this flag lets the focusable dialog window interact with the input method, so
        // the keyboard can appear over it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard is shown whenever the window takes focus, and the window is panned rather
        // than resized to keep the field visible.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        window.setAttributes(params);
        // Only reports the cancel; the dialog stays open unless the callback closes it.
        View rootView = window.findViewById(R.id.linear_cancel); // cancel
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
        final EditText editText = window.findViewById(R.id.input);
        this.editText = editText;
        // An empty or null hint keeps whatever hint the layout defines.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        // Focus is needed so that the always-visible keyboard types into this field.
        editText.requestFocus();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions are ignored; returning false lets the framework's default
                // handling of the action still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (callback != null) {
                        String text = editText.getText().toString();
                        callback.confirm(text);
                    }
                }
                return false;
            }
        });
        View confirmTv = window.findViewById(R.id.confirm);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The raw text is passed on, untrimmed and possibly empty.
                    String text = editText.getText().toString();
                    callback.confirm(text);
                }
            }
        });
        // Back presses, and outside touches when allowed, also reach cancel, so cancel can arrive
        // from two paths.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    public void start() {

    }

    public void stop() {
        if (editText != null) {
            KeyboardUtil.hideKeyboard(editText.getContext(), editText);
            editText = null;
        }
    }

    public static interface InputCallback {
        void cancel();

        boolean confirm(String text);
    }

}
