/*
 * Builds the content of an input dialog: init puts layout_input_dialog into the dialog window,
 * fills title, optional message and hints, and wires the confirm, cancel and optional exit buttons
 * to a DialogInputCallback. The confirm button is enabled only while the edit text holds text, and
 * each button can hide the soft keyboard before the dialog closes. The context is held through a
 * WeakReference, so every keyboard call first checks that it is still reachable.
 */
package com.yy.mobile.ui.utils.dialog;

import callback.DialogInputCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;
import com.yy.mobile.util.KeyboardUtil;
import com.yy.mobile.util.valid.StringValidator;

import java.lang.ref.WeakReference;

/**
 * 功能: 带有输入内容的Dialog，可设置默认按钮文本，edittext的hint
 */
public class InputDialog implements DialogContent {
    /**
     * Held weakly; once the context is collected, keyboard show and hide calls are skipped.
     */
    private WeakReference<Context> contextRef;
    private CharSequence title;
    private CharSequence defaultHint;
    private CharSequence hint;
    private String confirmText;
    private boolean cancelable;
    private boolean focusInput;
    private DialogInputCallback callback;
    private boolean showExitButton;
    private CharSequence message;

    /**
     * When true, each of the three buttons hides the soft keyboard before dismissing or returning.
     */
    private boolean hideKeyboardOnAction;

    public InputDialog(Context context, CharSequence title, CharSequence message, CharSequence defaultHint, CharSequence hint, String confirmText, boolean cancelable, boolean focusInput,
                       boolean hideKeyboardOnAction,
            DialogInputCallback callback, boolean showExitButton) {
        this.contextRef = new WeakReference<>(context);
        this.title = title;
        this.message = message;
        this.defaultHint = defaultHint;
        this.hint = hint;
        this.confirmText = confirmText;
        this.cancelable = cancelable;
        this.focusInput = focusInput;
        this.hideKeyboardOnAction = hideKeyboardOnAction;
        this.callback = callback;
        this.showExitButton = showExitButton;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_input_dialog;
    }

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(cancelable);

        Window window = dialog.getWindow();
        window.setContentView(getLayoutResId());
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window's EditText use the input method, and
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be shown when the window gains focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        TextView titleText = (TextView) window.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        final EditText editText = (EditText) window.findViewById(R.id.et_content);
        if (focusInput) {
            // Waits for the first layout pass in which the EditText has focus, shows the keyboard
            // only if the context is an Activity, then removes itself so this runs once; until
            // focus arrives it stays registered.
            editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (editText.isFocused()) {
                        if (contextRef != null && contextRef.get() != null && contextRef.get() instanceof Activity) {
                            KeyboardUtil.showKeyboard((Activity) contextRef.get(), editText);
                        }
                        // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older
                        // versions only have the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            editText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                }
            });
            // Requested after the listener is added so the next layout pass sees the focused
            // field.
            editText.requestFocus();
        }

        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }

        if (!TextUtils.isEmpty(message)) {
            TextView contentText = (TextView) window.findViewById(R.id.tv_content);
            contentText.setText(message);
            contentText.setVisibility(View.VISIBLE);
        }

        View exitButton = window.findViewById(R.id.btn_exit);
        if (showExitButton) {
            exitButton.setVisibility(View.VISIBLE);
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onExit();
                    }
                    if (hideKeyboardOnAction) {
                        if (contextRef != null && contextRef.get() != null) {
                            KeyboardUtil.hideKeyboard(contextRef.get(), editText);
                        }
                    }
                    dialog.dismiss();
                }
            });
        } else {
            if (exitButton != null) {
                exitButton.setVisibility(View.GONE);
            }
        }
        final TextView confirmButton = (TextView) window.findViewById(R.id.btn_confirm);
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        // Applied after hint, so a non-null defaultHint replaces it; it also enables the confirm
        // button before any typing, otherwise the initial enabled state is whatever the layout
        // declares.
        if (defaultHint != null) {
            editText.setHint(defaultHint);
            confirmButton.setEnabled(true);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit: typing "a" enables confirm, deleting it back to
                // "" disables it again.
                confirmButton.setEnabled(!StringValidator.isEmpty(s.toString()));
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean shouldDismiss = true;
                if (callback != null) {
                    // The callback decides whether the dialog closes, so returning false keeps it
                    // open; with no callback it always closes.
                    shouldDismiss = callback.confirm(editText.getText().toString());
                }
                // The keyboard is hidden even when the dialog stays open.
                if (hideKeyboardOnAction) {
                    if (contextRef != null && contextRef.get() != null) {
                        KeyboardUtil.hideKeyboard(contextRef.get(), editText);
                    }
                }
                if (shouldDismiss) {
                    dialog.dismiss();
                }
            }
        });
        // Cancel always dismisses, after notifying the callback and optionally hiding the
        // keyboard.
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
                if (hideKeyboardOnAction) {
                    if (contextRef != null && contextRef.get() != null) {
                        KeyboardUtil.hideKeyboard(contextRef.get(), editText);
                    }
                }
                dialog.dismiss();
            }
        });

    }
}
