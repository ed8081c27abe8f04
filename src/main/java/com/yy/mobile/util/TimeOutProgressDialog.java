/*
 * Shows a progress dialog through a DialogLinkManager and, when started with showWithTimeout,
 * dismisses it after timeoutMillis and shows a network-disconnected toast. The constructor creates
 * a Handler on the calling thread's Looper and, for a FragmentActivity, adds a destroy observer
 * that clears dialogManager, so later show and dismiss calls do nothing. The pending timeoutTask
 * is removed by cancelTimeoutAndDismiss and by onDismiss. This object is passed into each
 * ProgressDialog it builds, and onDismiss forwards to the listener given to setOnDismissListener.
 */
package com.yy.mobile.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.utils.dialog.ProgressDialog;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.util.log.Logger;

public class TimeOutProgressDialog implements DialogInterface.OnDismissListener {
    private static final String TAG = "TimeOutProgressDialog";
    private boolean cancelable = false;
    private boolean canceledOnTouchOutside = false;
    private Handler handler;
    private DialogLinkManager dialogManager;
    private String message;
    private DialogInterface.OnDismissListener dismissListener;
    private long timeoutMillis;
    /**
     * Runs on the handler's thread once timeoutMillis has passed. The toast is shown even when the
     * manager was cleared on destroy or the activity check fails.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (dialogManager != null && dialogManager.checkActivityValid()) {
                dialogManager.dismissDialog();
            }
            ToastUtils.showToast(R.string.error_network_disconnected);
        }
    };

    public TimeOutProgressDialog(Context context, String message, long timeoutMillis) {
        // The timeout task runs on the Looper of the thread that constructs this object.
        handler = new Handler(Looper.myLooper());
        this.message = message;
        this.timeoutMillis = timeoutMillis;
        dialogManager = new DialogLinkManager(context);
        bindLifecycle(context);
    }

    private void bindLifecycle(Context context) {
        if (context == null) {
            return;
        }
        // Only FragmentActivity contexts get destroy tracking; for any other context,
        // dialogManager stays set.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private void onDestory() {
                    Logger.info(TAG, "onDestory");
                    // Once this is null, isShowing returns false and both show methods return
                    // without doing anything.
                    dialogManager = null;
                }
            });
        }
    }

    public void cancelTimeoutAndDismiss() {
        // The callback is removed before dismissing, so a timer still pending cannot dismiss a
        // later dialog or show a stale toast.
        handler.removeCallbacks(timeoutTask);
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isShowing() {
        return dialogManager != null && dialogManager.isDialogShowing();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void showWithTimeout() {
        if (dialogManager != null) {
            // Clears any earlier dialog and timer first, so calling this twice restarts the
            // countdown rather than stacking two timeouts.
            cancelTimeoutAndDismiss();
            ProgressDialog params = new ProgressDialog(message, cancelable, canceledOnTouchOutside, 0, this);
            dialogManager.showDialog(params);
            // A delay of zero or less makes the timeout run on the next pass of the looper.
            handler.postDelayed(timeoutTask, timeoutMillis);
        }
    }

    /**
     * Same as showWithTimeout but posts no timer, so the dialog stays until it is dismissed.
     */
    public void show() {
        if (dialogManager != null) {
            cancelTimeoutAndDismiss();
            ProgressDialog params = new ProgressDialog(message, cancelable, canceledOnTouchOutside, 0, this);
            dialogManager.showDialog(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Whichever way the dialog closes, the timer is dropped here, so no toast follows a normal
        // dismissal.
        handler.removeCallbacks(timeoutTask);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

}
