/*
 * Runs a picture-code input dialog: it shows a code bitmap, a text input and an error tip, and
 * forwards confirm, change-picture and cancel actions to a PicLoginDialogListener. init binds the
 * views of a supplied Dialog and must run before refreshPicLoginDialog can update the picture and
 * tip in place. Confirm and change-picture first check network availability and show a toast
 * instead when offline. dismiss closes the dialog and drops the bitmap and both listeners, after
 * which no listener callbacks are made.
 */
package com.yy.mobile.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.log.Logger;

public class PicLoginDialog implements DialogContent {

    private static final String TAG = "PicLoginDialog";
    /**
     * Applied as VISIBLE or INVISIBLE, never GONE, so the tip keeps its space and the layout does
     * not shift when it toggles.
     */
    private boolean mShowErrorTip;
    private String mTitle;
    private String mCancelLabel;
    private String mOkLabel;
    private RecycleImageView mPicCode;
    private Bitmap mCodeBitmap;
    private TextView mErrorTips;
    private PicLoginDialogListener mListener;
    private Dialog mDialog;
    private DialogInterface.OnDismissListener mDismissListener;

    public PicLoginDialog(String title, String okLabel, String cancelLabel, boolean showErrorTip, Bitmap bitmap, PicLoginDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        mTitle = title;
        mOkLabel = okLabel;
        mCancelLabel = cancelLabel;
        mShowErrorTip = showErrorTip;
        mCodeBitmap = bitmap;
        mListener = listener;
        mDismissListener = dismissListener;
    }

    /**
     * Reads the context from mDialog, so it is only usable once init has stored the dialog.
     */
    private boolean checkNetToast() {
        if (!NetworkInfoUtil.isNetworkAvailable(mDialog.getContext())) {
            ToastUtils.showToast(R.string.network_error);
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_login_pic_code;
    }

    @Override
    public void init(Dialog dialog) {
        mDialog = dialog;
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        // With no window, init returns before binding any view, so mPicCode and mErrorTips stay
        // null and refreshPicLoginDialog returns false.
        if (window == null) {
            Logger.debug(TAG, "show PicLoginDialog error for window is null");
            return;
        }

        window.setContentView(getLayoutResId());
        TextView titleView = window.findViewById(R.id.title);
        EditText input = window.findViewById(R.id.input);
        mErrorTips = window.findViewById(R.id.error_tips);
        mPicCode = window.findViewById(R.id.pic_code);
        TextView changePic = window.findViewById(R.id.change_pic);
        TextView okView = window.findViewById(R.id.confirm_btn);
        TextView cancelView = window.findViewById(R.id.cancel_btn);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input field use the soft keyboard, and
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE shows it when the window gains focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (!TextUtils.isEmpty(mTitle)) {
            titleView.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mCancelLabel)) {
            cancelView.setText(mCancelLabel);
        }

        if (!TextUtils.isEmpty(mOkLabel)) {
            okView.setText(mOkLabel);
        }

        mErrorTips.setVisibility(mShowErrorTip ? View.VISIBLE : View.INVISIBLE);
        Logger.debug(TAG, "pic dialog init");
        if (mCodeBitmap != null) {
            mPicCode.setImageBitmap(mCodeBitmap);
        }
        changePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!checkNetToast()) {
                    return;
                }
                if (mListener != null) {
                    mListener.onChangePic(mDialog);
                    // The old text is cleared only after a listener has been asked for a new
                    // picture, since it was typed for the previous image.
                    input.setText("");
                }
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Unlike change-picture, the network check runs only when a listener is set,
                    // so with no listener a click shows no toast and does nothing.
                    if (!checkNetToast()) {
                        return;
                    }
                    mListener.onConfirm(mDialog, input);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel needs no network and always dismisses, even after dismiss() has cleared
                // the listener.
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

        input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Only the ACTION_DOWN of Enter confirms, so one key press gives a single
                // onConfirm; the down event is consumed, while the up event returns false.
                if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    if (mListener != null) {
                        if (!checkNetToast()) {
                            return true;
                        }
                        mListener.onConfirm(mDialog, input);
                    }

                    Logger.debug(TAG, "enter to confirm");
                    return true;
                }

                return false;
            }
        });

        // Replaces any dismiss listener already on the dialog; the caller's listener is chained in
        // and the bitmap reference is dropped on every dismissal, whether by back key, button or
        // code.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(dialogInterface);
                }
                mCodeBitmap = null;
            }
        });
    }

    /**
     * Works before init as well, since a null mDialog is skipped; the dialog is dismissed before
     * the bitmap and listeners are cleared.
     */
    public void dismiss() {
        Logger.debug(TAG, "dismiss");
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mCodeBitmap = null;
        mListener = null;
        mDismissListener = null;
    }

    /**
     * Stores the new bitmap and flag even when the dialog is not showing, and returns true only if
     * it is showing and init bound both views; e.g. refreshPicLoginDialog(null, true) on a showing
     * dialog keeps the old image, shows the tip and returns true.
     */
    public boolean refreshPicLoginDialog(Bitmap bitmap, boolean error) {
        this.mCodeBitmap = bitmap;
        this.mShowErrorTip = error;

        if (mDialog != null && mDialog.isShowing()) {
            if (mPicCode != null && mCodeBitmap != null) {
                mPicCode.setImageBitmap(mCodeBitmap);
            }

            if (mErrorTips != null) {
                mErrorTips.setVisibility(mShowErrorTip ? View.VISIBLE : View.INVISIBLE);
            }
            return mPicCode != null && mErrorTips != null;
        }

        return false;
    }

    public interface PicLoginDialogListener {

        void onConfirm(Dialog dialog, EditText input);

        void onChangePic(Dialog dialog);

        void onCancel();
    }
}
